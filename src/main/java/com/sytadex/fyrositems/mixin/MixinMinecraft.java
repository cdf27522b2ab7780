/*
 * Client hooks on Minecraft. Around the write to Inventory.selected inside handleKeybinds, it
 * records the slot before and after and posts a HotbarSelectionChangeEvent of type HOTKEY on the
 * Forge bus. It also makes living entities within Config.sightAmuletDistance of the local player
 * glow when that player's m_150109_().m_36056_() item is the amulet of sight and m_6047_() is
 * true. The two slot hooks share oldSlot: the first sets it and the second reads it, so they must
 * run in that order.
 */
package com.sytadex.fyrositems.mixin;

import com.sytadex.fyrositems.Config;
import com.sytadex.fyrositems.event.custom.events.HotbarSelectionChangeEvent;
import com.sytadex.fyrositems.item.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {
    @Shadow @Nullable public LocalPlayer f_91074_;

    /**
     * Written by the hook just before the store and read by the hook just after it. It keeps its
     * last value between key presses.
     */
    @Unique private int oldSlot;
    @Unique private int newSlot;

    /**
     * Fires immediately before handleKeybinds stores a new value into Inventory.selected, so the
     * slot read here is still the old one.
     */
    @Inject(method = "handleKeybinds", at = @At(value = "FIELD", opcode = Opcodes.PUTFIELD, target = "Lnet/minecraft/world/entity/player/Inventory;selected:I"),
            locals = LocalCapture.CAPTURE_FAILHARD)
    private void onHotbarSelChange(CallbackInfo ci){
        if(Minecraft.m_91087_().f_91074_ != null) {
            this.oldSlot = this.f_91074_.m_150109_().f_35977_;
        }
    }
    /**
     * Shift BY 1 places this hook one instruction after the PUTFIELD, so the read sees the newly
     * stored slot. For example, a move from slot 0 to slot 4 posts an event carrying 0 then 4.
     */
    @Inject(method = "handleKeybinds", at = @At(value = "FIELD", opcode = Opcodes.PUTFIELD, target = "Lnet/minecraft/world/entity/player/Inventory;selected:I", shift = At.Shift.BY, by = 1),
            locals = LocalCapture.CAPTURE_FAILHARD)
    private void onHotbarSelChangeAfter(CallbackInfo ci){
        if(Minecraft.m_91087_().f_91074_ != null) {
            this.newSlot = this.f_91074_.m_150109_().f_35977_;
            MinecraftForge.EVENT_BUS.post(new HotbarSelectionChangeEvent(this.f_91074_, this.oldSlot, this.newSlot, HotbarSelectionChangeEvent.CHANGE_TYPE.HOTKEY));
        }
    }

    @Inject(method = "shouldEntityAppearGlowing", at = @At(value = "HEAD"), cancellable = true)
    private void makeEntitiesGlow(Entity entity, CallbackInfoReturnable<Boolean> cir){
        if(f_91074_ != null) {
            if (this.f_91074_.m_150109_().m_36056_().m_41720_() == ModItems.AMULET_OF_SIGHT) {
                if(this.f_91074_.m_6047_()){
                    // Grows the player's m_20191_ box by the configured distance on every side,
                    // then collects the entities inside it.
                    AABB box = this.f_91074_.m_20191_().m_82400_(Config.sightAmuletDistance);
                    List<Entity> entities = this.f_91074_.m_9236_().m_45976_(Entity.class, box);
                    // Only LivingEntity instances inside the box are forced to glow. In every
                    // other case nothing is set and the vanilla result stands.
                    if(entities.contains(entity) && entity instanceof LivingEntity){
                        cir.setReturnValue(true);
                    }
                }
            }
        }
    }
}
