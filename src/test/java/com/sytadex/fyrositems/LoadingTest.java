/*
 * Checks what loading the mod registers under the fyrositems namespace. For each registry class,
 * every public static field must map one-to-one onto that namespace's keys in the matching Forge
 * registry. The test also checks that the ruby ore block item wraps the registered block, that
 * nine packet classes carry indexes in a fixed order, and that thirteen custom brewing recipes are
 * present.
 */
package com.sytadex.fyrositems;

import static org.junit.jupiter.api.Assertions.*;

import com.sytadex.fyrositems.block.ModBlocks;
import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.network.packet.*;
import com.sytadex.fyrositems.potion.ModEffects;
import com.sytadex.fyrositems.potion.ModPotions;
import com.sytadex.fyrositems.potion.generic.BrewingRecipeCustom;
import com.sytadex.fyrositems.util.ModSoundEvents;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest extends GameFixture {
    static ResourceLocation id(String p) { return new ResourceLocation("fyrositems", p); }

    @SuppressWarnings("unchecked")
    static void check(Class<?> c, IForgeRegistry<?> r, int n) throws Exception {
        Set<ResourceLocation> want = new HashSet<>();
        for (Field f : c.getFields()) {
            // Reading with a null target works only because the fields are static; an instance
            // field would throw here.
            Object v = f.get(null);
            if (v instanceof DeferredRegister) continue;
            if (v instanceof RegistryObject<?> o) v = o.get();
            want.add(id(f.getName().toLowerCase()));
            // The cast lets getKey accept the value typed as Object, which the wildcard registry
            // type would not take.
            assertEquals(id(f.getName().toLowerCase()), ((IForgeRegistry<Object>) r).getKey(v), f.getName());
        }
        assertEquals(n, want.size());
        assertEquals(want, r.getKeys().stream().filter(k -> k.getNamespace().equals("fyrositems")).collect(Collectors.toSet()));
    }

    @Test
    void loadsTheMod() throws Exception {
        assertInstanceOf(FyrosItemsMod.class, StandInLoader.mod);
        check(ModItems.class, ForgeRegistries.ITEMS, ModItems.getCount());
        check(ModBlocks.class, ForgeRegistries.BLOCKS, 1);
        // The item registered as ruby_ore must be a BlockItem whose m_40614_ is the very same
        // block instance held in ModBlocks.
        assertSame(ModBlocks.RUBY_ORE, ((BlockItem) ForgeRegistries.ITEMS.getValue(id("ruby_ore"))).m_40614_());
        check(ModEntityTypes.class, ForgeRegistries.ENTITY_TYPES, 4);
        check(ModEffects.class, ForgeRegistries.MOB_EFFECTS, 4);
        check(ModPotions.class, ForgeRegistries.POTIONS, 13);
        check(ModSoundEvents.class, ForgeRegistries.SOUND_EVENTS, 5);
        Class<?>[] p = {CPlaySoundPacket.class, CSwingHandPacket.class, CSpawnVillagerParticles.class, CPickEntityPacket.class,
                CPickEntityWithHandPacket.class, CSpawnDogHearts.class, SSuckBloodPacket.class, SGiveDogTreatPacket.class,
                SSendCustMessageToPlayerPacket.class};
        assertEquals(9, PacketManager.INSTANCE.messages.size());
        // Each packet's index must equal its position in p, so registering the messages in another
        // order fails this test.
        for (int i = 0; i < 9; i++) assertEquals(i, PacketManager.INSTANCE.messages.get(p[i]).index());
        assertEquals(13, BrewingRecipeRegistry.getRecipes().stream().filter(r -> r instanceof BrewingRecipeCustom).count());
    }
}
