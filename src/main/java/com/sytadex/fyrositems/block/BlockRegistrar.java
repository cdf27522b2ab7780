/*
 * During the blocks registry event, registers every public static field of ModBlocks that is an
 * ICustomBlock with a non-null registry name, using the mod id as namespace, so adding a block
 * needs only a new field there.
 */
package com.sytadex.fyrositems.block;

import com.sytadex.fyrositems.FyrosItemsMod;
import com.sytadex.fyrositems.block.generic.ICustomBlock;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = FyrosItemsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegistrar {
    @SubscribeEvent
    public static void registerBlocks(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.BLOCKS,
                helper -> {
                    // getFields returns only public fields, and field.get(null) can read only
                    // static ones; a public instance field would make get(null) throw
                    // NullPointerException.
                    Field[] fields = ModBlocks.class.getFields();
                    try {
                        for (Field field : fields) {
                            Object obj = field.get(null);
                            // A field whose name is "ruby_ore" is registered as
                            // fyrositems:ruby_ore; the object must also be a Block, or the cast
                            // throws ClassCastException.
                            if (obj instanceof ICustomBlock && ((ICustomBlock) obj).getRegName() != null)
                                helper.register(new ResourceLocation(FyrosItemsMod.MODID,
                                                ((ICustomBlock) obj).getRegName()),
                                        (Block) obj);
                        }
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
        });
    }
}
