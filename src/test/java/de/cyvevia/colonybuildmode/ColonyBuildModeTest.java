/*
 * Drives the mod through ExampleServer, whose constructor gives each test a fresh owner, visitor
 * and one colony centred on the owner, with a builder hut that needs 16 stone. Tests post events
 * on the shared bus and assert on sent message keys, inventory slots and whether events were
 * cancelled.
 */
package de.cyvevia.colonybuildmode;

import static de.cyvevia.colonybuildmode.ColonyBuildModeConfig.*;
import static de.cyvevia.colonybuildmode.permission.ColonyPermissionHelper.mayUseBuildMode;
import static org.junit.jupiter.api.Assertions.*;

import com.minecolonies.api.colony.permissions.*;

import de.cyvevia.colonybuildmode.flight.*;

import example.ExampleServer;

import java.util.*;

import net.neoforged.neoforge.event.tick.*;

import org.junit.jupiter.api.Test;

class ColonyBuildModeTest extends ExampleServer
{
    @Test
    void loadingRegistersTheConfigAndNetwork()
    {
        assertEquals("[" + SPEC + "][1]", CONTAINER.configs.values() + "" + NETWORK.versions);
    }

    @Test
    void flightEndsOnLeavingWithFallProtection()
    {
        // before a server restart
        new ColonyFlightHandler().onPlayerTick(new PlayerTickEvent.Post(owner));
        // The visitor stands at the same spot but has no colony rank, and the final assertion
        // shows it never gains flight.
        tick(visitor, 10);
        owner.pos = OUTSIDE;
        // OUTSIDE lies 99 blocks away along x, beyond the 32-block colony square, so the
        // registered handler removes flight that a separate handler instance granted, finding it
        // by its tag.
        tick(owner, 10);
        // Protection follows the player object, not the UUID, so another object sharing the UUID
        // still takes its fall.
        visitor.uuid = owner.uuid; // the owner respawned
        assertTrue(fall(owner) && !fall(visitor));
        tick(owner, 100);
        assertFalse(fall(owner) || owner.mayfly || visitor.mayfly);
        assertEquals("[flight_enabled[], flight_disabled[]]", sent(owner));
    }

    @Test
    void colonyhutGivesOnlyTheOwnerTheHut()
    {
        assertEquals(List.of("builder", "baker"), suggest("colonyhut b"));
        // Slot 0 already holds the 40 stone, so the hut item lands in slot 1.
        run(owner, "colonyhut builder");
        run(owner, "colonyhut nosuchhut");
        run(visitor, "colonyhut builder");
        assertEquals("[hut_received[item.minecolonies.blockhutbuilder[]], unknown_hut[nosuchhut]] item.minecolonies.blockhutbuilder[]",
            sent(owner) + " " + owner.inventory.getItem(1).getHoverName());
        assertEquals("[owner_only_hut[]] block.minecraft.air[]", sent(visitor) + " " + visitor.inventory.getItem(1).getHoverName());
    }

    @Test
    void sneakingClickMovesWhatTheBuilderNeeds()
    {
        assertTrue(click(visitor) && click(owner));
        click(owner);
        // The hut asks for 16 stone, so 40 - 16 leaves 24 with the owner; the second click finds
        // nothing more to move.
        assertEquals("24 16", owner.inventory.getItem(0).getCount() + " " + hut.inventory().getItem(0).getCount());
        assertEquals("[materials_transferred[16], no_materials[]]", sent(owner));
        assertEquals("[not_authorized[]]", sent(visitor));
    }

    @Test
    void officersOrTheConfiguredActionMayBuild()
    {
        // Rank 1 with PLACE_BLOCKS passes while officers are allowed and fails once they are not.
        colony.getPermissions().ranks.put(visitor.getUUID(), new Rank(1, Set.of(Action.PLACE_BLOCKS)));
        assertTrue(mayUseBuildMode(visitor, colony));
        ALLOW_OFFICERS.set(false);
        assertFalse(mayUseBuildMode(visitor, colony));
        // The lower-case name selects PLACE_BLOCKS, and an unknown name denies access instead of
        // throwing.
        REQUIRED_MINECOLONIES_PERMISSION.set("place_blocks");
        assertTrue(mayUseBuildMode(visitor, colony));
        REQUIRED_MINECOLONIES_PERMISSION.set("nosuchaction");
        assertFalse(mayUseBuildMode(visitor, colony));
    }
}
