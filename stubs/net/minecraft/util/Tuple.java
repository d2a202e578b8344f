// Stand-in for Minecraft.
package net.minecraft.util;

public class Tuple<A, B> {
    private A a;

    /**
     * Drops b, which Minecraft's Tuple keeps.
     */
    public Tuple(final A a, final B b) { this.a = a; }

    public A getA() { return a; }
    public void setA(final A a) { this.a = a; }
}
