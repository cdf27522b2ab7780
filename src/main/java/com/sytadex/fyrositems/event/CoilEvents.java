/*
 * Each player tick, applies a speed attribute modifier while the item from m_21205_() implements
 * ISpeedUpCoil, and removes it otherwise. On the client, it plays a coil sound when the hotbar
 * selection moves to an item found in COIL_SOUNDS. The nested mod-bus subscriber fills that map
 * once loading completes, so no sound plays before then. Both modifier helpers key on the shared
 * ISpeedUpCoil.SPEED_MODIFIER_COIL_UUID, which makes repeated adds and removes on every tick
 * harmless.
 */
package com.sytadex.fyrositems.event;

import com.sytadex.fyrositems.Config;
import com.sytadex.fyrositems.event.custom.events.HotbarSelectionChangeEvent;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ISpeedUpCoil;
import com.sytadex.fyrositems.util.ModSoundEvents;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

@Mod.EventBusSubscriber(modid = "fyrositems")
public class CoilEvents {

    /**
     * Maps each coil item to the sound it plays when selected. It stays empty until
     * onFinishedLoading runs.
     */
    private static Map<Item, SoundEvent> COIL_SOUNDS = new HashMap<>();

    @SubscribeEvent
    public static void holdingSpeedUpCoil(TickEvent.PlayerTickEvent event) {
        if (event.player == null) return;
        Player player = event.player;
        if(player.m_21205_().m_41720_() instanceof ISpeedUpCoil) {
            // With MULTIPLY_TOTAL the final value is multiplied by (1 + amount), so 1.0 doubles
            // it: a final speed of 0.1 becomes 0.2.
            addPlayerSpeedModifier(player, 1.0);
        } else {
            removePlayerSpeedModifier(player);
        }
    }

    @SubscribeEvent
    public static void onHotbarSelectionChange(HotbarSelectionChangeEvent event) {
        // Returns early when coil sounds are off in Config, when f_91074_ is null, or when the old
        // and new slots are equal, so re-selecting the same slot stays silent.
        if (!Config.useCoilSounds || Minecraft.m_91087_().f_91074_ == null || event.getOldSlot() == event.getNewSlot())
            return;
        for (Item c : COIL_SOUNDS.keySet()) {
            // Compares the new slot's m_41720_() to each key by identity and plays the mapped
            // sound with both float arguments at 1.
            if (event.getNewSlotItem().m_41720_() == c)
                Minecraft.m_91087_().f_91074_.m_5496_(COIL_SOUNDS.get(c), 1f, 1f);
        }
    }

    private static void addPlayerSpeedModifier(Player player, double amt) {
        // requireNonNull throws if the player has no instance for this attribute, rather than
        // failing later.
        AttributeInstance attributeInstance = Objects.requireNonNull(player.m_21051_(Attributes.f_22279_));
        // The lookup by UUID guards the add, so calling this every tick attaches the modifier only
        // once.
        if (attributeInstance.m_22111_(ISpeedUpCoil.SPEED_MODIFIER_COIL_UUID) == null) {
            attributeInstance.m_22118_(new AttributeModifier(ISpeedUpCoil.SPEED_MODIFIER_COIL_UUID, "Coil speed boost", amt, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    private static void removePlayerSpeedModifier(Player player) {
        AttributeInstance attributeInstance = Objects.requireNonNull(player.m_21051_(Attributes.f_22279_));
        // Removal only happens when the modifier is present, so ticks without a coil do nothing
        // after the first.
        if (attributeInstance.m_22111_(ISpeedUpCoil.SPEED_MODIFIER_COIL_UUID) != null) {
            attributeInstance.m_22120_(ISpeedUpCoil.SPEED_MODIFIER_COIL_UUID);
        }
    }

    /**
     * Subscribes on the mod bus, where FMLLoadCompleteEvent is fired, separate from the game-bus
     * handlers above.
     */
    @Mod.EventBusSubscriber(modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CoilEventsModBus {
        @SubscribeEvent
        public static void onFinishedLoading(FMLLoadCompleteEvent event) {
            COIL_SOUNDS.put(ModItems.GRAVITY_COIL, ModSoundEvents.GRAVITY_COIL_BOING);
            COIL_SOUNDS.put(ModItems.SPEED_COIL, ModSoundEvents.SPEED_COIL_ZOOM);
            COIL_SOUNDS.put(ModItems.FUSION_COIL, ModSoundEvents.FUSION_COIL_POWER_UP);
        }
    }
}
