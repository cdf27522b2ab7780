package com.sytadex.fyrositems;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest extends GameFixture {
    @Test
    void loadsAndRegistersRuby() {
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("fyrositems", "ruby")));
    }
}
