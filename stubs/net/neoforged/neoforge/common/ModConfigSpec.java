// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(final String comment) { return this; }
        public BooleanValue define(final String path, final boolean value) { return new BooleanValue(value); }
        public <T> ConfigValue<T> define(final String path, final T value) { return new ConfigValue<>(value); }
        /**
         * Min and max are ignored; NeoForge checks the range.
         */
        public IntValue defineInRange(final String path, final int value, final int min, final int max) { return new IntValue(value); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(final T value) { this.value = value; }

        public T get() { return value; }
        public void set(final T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(final boolean value) { super(value); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(final int value) { super(value); } }
}
