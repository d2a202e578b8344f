// Example: plays the mod loader and the server; main runs each job once.
package example;

import com.minecolonies.api.IMinecoloniesAPI;
import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.buildings.IBuilding;
import com.minecolonies.api.colony.permissions.*;
import com.minecolonies.api.items.ItemBlockHut;
import de.cyvevia.colonybuildmode.ColonyBuildModeMod;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ExampleServer {
    public static final ModContainer CONTAINER = new ModContainer();
    public static final RegisterPayloadHandlersEvent NETWORK = new RegisterPayloadHandlersEvent();
    public static final RegisterCommandsEvent COMMANDS = new RegisterCommandsEvent();
    public static final Item STONE = new Item();
    public static final BlockPos OUTSIDE = new BlockPos(99, 64, 0);

    static {
        for (final String hut : List.of("builder", "baker")) {
            BuiltInRegistries.ITEM.register(ResourceLocation.tryParse("minecolonies:blockhut" + hut), new ItemBlockHut());
        }
        // Registration events are posted only once, when this class loads, whereas NeoForge posts
        // them itself during startup and server start.
        final var modBus = BusBuilder.builder().build();
        new ColonyBuildModeMod(modBus, CONTAINER);
        modBus.post(NETWORK);
        NeoForge.EVENT_BUS.post(COMMANDS);
    }

    public final ServerPlayer owner = new ServerPlayer();
    public final ServerPlayer visitor = new ServerPlayer();
    public final IColony colony = new IColony(owner.pos, new IPermissions(), new HashMap<>());
    public final IBuilding hut = new IBuilding(colony, ResourceLocation.tryParse("minecolonies:builder"), new Inventory(), new HashMap<>());

    public ExampleServer() {
        IMinecoloniesAPI.COLONIES.clear();
        IMinecoloniesAPI.COLONIES.add(colony);
        colony.getPermissions().ranks.put(owner.getUUID(), new Rank(0, Set.of()));
        colony.buildings().put(owner.pos, hut);
        hut.getRequiredItemsAndAmount().put(stack -> stack.getItem() == STONE, new Tuple<>(16, false));
        for (final ServerPlayer player : List.of(owner, visitor)) {
            player.inventory.add(new ItemStack(STONE, 40));
            player.sneaking = true;
        }
    }

    public static int run(final ServerPlayer player, final String line) { return COMMANDS.getDispatcher().execute(line, new CommandSourceStack(player)); }
    public static List<String> suggest(final String line) { return COMMANDS.getDispatcher().getCompletionSuggestions(line, new CommandSourceStack(new ServerPlayer())).join().getList(); }
    public static String sent(final ServerPlayer player) { return player.messages.toString().replace("message.colonybuildmode.", ""); }
    /**
     * Posts a fall event directly, with no actual fall or damage; the result is only whether a
     * handler cancelled it.
     */
    public static boolean fall(final ServerPlayer player) { return NeoForge.EVENT_BUS.post(new LivingFallEvent(player)).isCanceled(); }

    public static boolean click(final ServerPlayer player) { return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, player.pos)).isCanceled(); }

    /**
     * Advances only the tick counter and posts the post-tick event; nothing else a server tick
     * does happens here.
     */
    public static void tick(final ServerPlayer player, final int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.tickCount++;
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }

    public static void main(final String[] args) {
        final ExampleServer server = new ExampleServer();
        System.out.println("network " + NETWORK.versions + ", configs " + CONTAINER.configs.keySet() + ", colonyhut b: " + suggest("colonyhut b"));
        for (final ServerPlayer player : List.of(server.owner, server.visitor)) {
            run(player, "colonyhut builder");
            click(player);
            tick(player, 10);
            player.pos = OUTSIDE;
            tick(player, 10);
            System.out.println(sent(player) + ", holds " + player.inventory.getItem(0).getCount() + " stone and "
                + player.inventory.getItem(1).getHoverName() + ", fall spared: " + fall(player));
        }
    }
}
