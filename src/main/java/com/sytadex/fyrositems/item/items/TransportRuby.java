/*
 * Captures a living, non-player entity into a ruby stack and releases it later.
 * TransportRubyEvents handles the entity-interact event: when the main-hand item is
 * ModItems.TRANSPORT_RUBY and the ruby is empty, it saves the target into a CompoundTag under
 * "entity_key", stores its health under "entityHealth" and calls m_146870_ on the target. m_6225_
 * later rebuilds an entity from that tag through getEntityFromStack, reapplies the stored health,
 * hands it to the context's level and clears the keys. hasEntity is the shared check that decides
 * between capture and release.
 */
package com.sytadex.fyrositems.item.items;

import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.generic.ItemGeneric;
import com.sytadex.fyrositems.util.FyrosUtils;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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

import org.jetbrains.annotations.Nullable;

public class TransportRuby extends ItemGeneric
{
    public TransportRuby()
    {
        // Passes its own Properties object, so ItemGeneric takes this stack size and rarity
        // instead of building Properties from a max-stack value.
        super("transport_ruby", "Move mobs without a lead!", false, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        // Release runs only while "entity_key" exists; otherwise PASS is returned and the use does
        // nothing here.
        if(hasEntity(context.m_43722_())) {
            // The cast relies on capture, because TransportRubyEvents only ever stores
            // LivingEntity targets.
            LivingEntity entity = (LivingEntity) getEntityFromStack(context.m_43722_(), context.m_43725_());
            entity.m_146884_(context.m_43720_());
            // Health is read from its own float key before the keys are removed below, so this
            // step must stay ahead of the removals.
            entity.m_21153_(context.m_43722_().m_41784_().m_128457_("entityHealth"));
            context.m_43725_().m_7967_(entity);
            // hasEntity never reads this boolean; removing "entity_key" on the next line is what
            // empties the ruby.
            context.m_43722_().m_41784_().m_128379_("hasEntity", false);
            context.m_43722_().m_41749_("entity_key");
            context.m_43722_().m_41749_("entityHealth");
            context.m_43722_().m_41774_(1);
            // The sound call casts the context player to ServerPlayer, so it only runs when
            // m_5776_ is false.
            if (!context.m_43725_().m_5776_()) {
                FyrosUtils.cPlaySound((ServerPlayer) context.m_43723_(), SoundEvents.f_11983_, 1f, 2f);
            }

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag)
    {
        super.m_7373_(stack, world, list, flag);
        if(hasEntity(stack))
        {
            // The entity type's string is split on dots and the last two pieces are joined with a
            // colon: a string such as "entity.minecraft.cow" gives "minecraft:cow".
            String[] splitEntityID = getEntityFromStack(stack, world).m_6095_().toString().split("\\.", 0);
            String entityId = (splitEntityID[splitEntityID.length - 2] + ":" + splitEntityID[splitEntityID.length - 1]);
            // Each getEntityFromStack call builds a fresh instance, so the tooltip creates two
            // entities per refresh.
            String entityName = getEntityFromStack(stack, world).m_5446_().getString();
            list.add(Component.m_237113_(entityName + " ").m_7220_(Component.m_237113_(entityId).m_130940_(ChatFormatting.DARK_GRAY)));
        }
    }


    public static float getRubyFullness(ItemStack stack)
    {
        // Fullness has only two values: 1.0 when an entity is stored, 0.0 otherwise.
        return (hasEntity(stack)) ? 1.0f : 0.0f;
    }

    public static boolean hasEntity(ItemStack stack)
    {
        // Only the presence of "entity_key" counts; the "hasEntity" boolean stored alongside it is
        // never consulted.
        return stack.m_41782_() && stack.m_41783_().m_128441_("entity_key");
    }

    public static Entity getEntityFromStack(ItemStack stack, Level level)
    {
        // The entity type is looked up by the "id" string inside the saved tag, and a new instance
        // of it is created for the given level.
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(stack.m_41784_().m_128469_("entity_key").m_128461_("id"))).m_20615_(level);
        // Applies the whole saved tag to the new instance before the caller adjusts it.
        entity.m_20258_(stack.m_41784_().m_128469_("entity_key"));
        return entity;
    }

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class TransportRubyEvents
    {
        @SubscribeEvent
        public static void onEntityRightClickWithTRuby(PlayerInteractEvent.EntityInteract event)
        {
            // Capture only runs when the level's m_5776_ check is false.
            if(!event.getLevel().m_5776_()) {
                Player player = event.getEntity();
                // Only the m_21205_ stack is checked, compared by identity against the registered
                // ruby.
                if(player.m_21205_().m_41720_() == ModItems.TRANSPORT_RUBY)
                {
                    ItemStack ruby = player.m_21205_();
                    // Players are excluded; any other LivingEntity can be captured.
                    if(event.getTarget() instanceof LivingEntity target && !(event.getTarget() instanceof Player))
                    {
                        // A ruby that already holds an entity refuses a second capture and shows
                        // the red message instead.
                        if(!hasEntity(ruby))
                        {
                            CompoundTag tag = new CompoundTag();
                            // Saved before removal so the tag holds the entity's full state, even
                            // while it rides something.
                            target.m_20086_(tag);
                            ruby.m_41784_().m_128365_("entity_key", tag);
                            ruby.m_41784_().m_128379_("hasEntity", true);
                            // Health is kept apart from the entity tag so m_6225_ can reapply it
                            // explicitly on release.
                            ruby.m_41784_().m_128350_("entityHealth", target.m_21223_());
                            target.m_146870_();
                        }
                        else
                        {
                            player.m_5661_(Component.m_237113_("Amulet is full").m_130940_(ChatFormatting.RED), true);
                        }
                        // Cancelling in both the capture and the full case keeps the normal
                        // interaction with the target from also running.
                        event.setCanceled(true);
                    }
                }
            }
        }
    }
}
