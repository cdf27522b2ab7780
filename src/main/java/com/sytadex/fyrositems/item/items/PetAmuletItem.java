/*
 * Stores one owned pet inside an amulet stack and releases it later. A server-side event handler
 * saves the right-clicked pet's data under entity_key and its health under entityHealth, then
 * removes the pet. Using the amulet on a block rebuilds the entity from that tag, places it,
 * restores its health and clears the keys. hasEntity tests only for entity_key, and it decides
 * both which path runs and what the tooltip shows. A stack holds at most one pet at a time.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PetAmuletItem extends ItemGeneric {

    public PetAmuletItem() {
        super("pet_amulet", "Wait a minute...Isn't this fro- Hey! Stop running!", false, new Item.Properties().m_41486_().m_41487_(1).m_41497_(Rarity.RARE));
    }

    public InteractionResult m_6225_(@NotNull UseOnContext context) {
        // Without entity_key nothing happens, and PASS leaves the use to other handling.
        if (hasEntity(context.m_43722_())){
            // The cast relies on capture, which only saves targets that are LivingEntity.
            LivingEntity entity = (LivingEntity) getEntityFromStack(context.m_43722_(), context.m_43725_());
            // Placed at the position vector from the context's m_43720_.
            entity.m_146884_(context.m_43720_());
            // Health is applied from the separately stored entityHealth float after the tag is
            // loaded.
            entity.m_21153_(context.m_43722_().m_41784_().m_128457_("entityHealth"));
            context.m_43725_().m_7967_(entity);
            // Removing entity_key is what empties the amulet; the hasEntity flag is only set to
            // false and is never read by hasEntity.
            context.m_43722_().m_41784_().m_128379_("hasEntity", false);
            context.m_43722_().m_41749_("entity_key");
            context.m_43722_().m_41749_("entityHealth");
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, @NotNull TooltipFlag flag) {
        super.m_7373_(stack, world, list, flag);
        if (hasEntity(stack)) {
            // The entity is rebuilt from the tag on each tooltip call. Its type's string form is
            // split on dots, and the last two pieces are joined with a colon, so a.b.c shows as
            // b:c.
            String[] typeStrings = getEntityFromStack(stack, world).m_6095_().toString().split("\\.");
            String entityType = typeStrings[typeStrings.length - 2] + ":" + typeStrings[typeStrings.length - 1];
            String name = getEntityFromStack(stack, world).m_5446_().getString();
            list.add(Component.m_237113_(name + " ").m_7220_(Component.m_237113_(entityType).m_130940_(ChatFormatting.DARK_GRAY)));
        }
    }

    //Utils
    public static boolean hasEntity(ItemStack stack) {
        // Only the presence of entity_key counts here; the hasEntity boolean is never consulted.
        return stack.m_41782_() && stack.m_41783_().m_128441_("entity_key");
    }

    public static Entity getEntityFromStack(ItemStack stack, Level level) {
        // Looks up the type by the id string stored inside the saved tag, creates a fresh entity
        // of that type in the given level, then loads the whole saved tag into it.
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(stack.m_41784_().m_128469_("entity_key").m_128461_("id"))).m_20615_(level);
        entity.m_20258_(stack.m_41784_().m_128469_("entity_key"));
        return entity;
    }

    public static float getAmuletFullness(ItemStack stack) {
        // Gives 1.0 when a pet is stored and 0 otherwise, with no value in between.
        return hasEntity(stack) ? 1.0f : 0f;
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class PetAmuletEvents {

        @SubscribeEvent
        public static void onEntityRightClickWithAmulet(PlayerInteractEvent.EntityInteract event) {
            // Captures happen only on the non-client side.
            if (!event.getLevel().m_5776_()) {
                Player player = event.getEntity();
                if (player.m_21205_().m_41720_() == ModItems.PET_AMULET) {
                    ItemStack petAmulet = player.m_21205_();
                    // Qualifies only when the target is living and ownable and its owner id from
                    // m_21805_ equals the clicking player's m_20148_. Anything else is left to
                    // normal interaction.
                    if (event.getTarget() instanceof LivingEntity && event.getTarget() instanceof OwnableEntity target && Objects.equals(target.m_21805_(), player.m_20148_())) {
                        if (!hasEntity(petAmulet)) {
                            // The target's data and health are saved before m_146870_() is called
                            // on it, as a passenger too, so a pet riding a boat keeps its id.
                            CompoundTag tag = new CompoundTag();
                            ((Entity) target).m_20086_(tag);
                            petAmulet.m_41784_().m_128365_("entity_key", tag);
                            petAmulet.m_41784_().m_128379_("hasEntity", true);
                            // Health is saved as its own float so the release path can reapply it.
                            petAmulet.m_41784_().m_128350_("entityHealth", ((LivingEntity) target).m_21223_());
                            ((LivingEntity)target).m_146870_();
                        }
                        else {
                            // A full amulet leaves the target untouched and only shows a red
                            // message.
                            player.m_5661_(Component.m_237113_("Amulet is full!").m_130940_(ChatFormatting.RED), true);
                        }
                        // Cancelled in both branches, so clicking one's own pet with the amulet
                        // never also runs the pet's usual interaction.
                        event.setCanceled(true);
                    }
                }

            }
        }
    }
}
