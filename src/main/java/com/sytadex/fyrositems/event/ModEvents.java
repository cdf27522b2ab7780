/*
 * Holds event handlers in four nested subscribers. CommonModEvents on the game bus changes
 * gameplay: it cancels lightning for its owner, zeroes damage dealt by players holding certain
 * items, speeds up block breaking under the FLIGHT effect, and keeps serum-marked mobs young.
 * CommonModBusEvents registers spawn rules and attributes for the ancient soldier. ClientModEvents
 * registers renderers, a model layer and item property predicates. ForgeBusClientEvents reacts to
 * empty left clicks with specially named sticks. The handlers share no state; some read keys from
 * entity persistent data.
 */
package com.sytadex.fyrositems.event;

import com.sytadex.fyrositems.entity.ModEntityTypes;
import com.sytadex.fyrositems.entity.entities.AncientSoldierEntity;
import com.sytadex.fyrositems.entity.entities.model.MjolnirEntityModel;
import com.sytadex.fyrositems.entity.entities.renderer.AncientSoldierRenderer;
import com.sytadex.fyrositems.entity.entities.renderer.MjolnirEntityRenderer;
import com.sytadex.fyrositems.item.ModItems;
import com.sytadex.fyrositems.item.items.IncubationTotemItem;
import com.sytadex.fyrositems.item.items.PetAmuletItem;
import com.sytadex.fyrositems.item.items.SightAmuletItem;
import com.sytadex.fyrositems.item.items.TransportRuby;
import com.sytadex.fyrositems.network.PacketManager;
import com.sytadex.fyrositems.network.packet.SSendCustMessageToPlayerPacket;
import com.sytadex.fyrositems.potion.ModEffects;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModEvents {

    @Mod.EventBusSubscriber(modid = "fyrositems")
    public static class CommonModEvents {
        @SubscribeEvent
        public static void onLightningStrikeEntity(EntityStruckByLightningEvent event) {
            // Cancels only when the lightning's persistent data has a "playerOwner" entry and the
            // value read from it equals the struck entity's m_20148_(). Lightning without the key
            // strikes normally.
            if(event.getLightning().getPersistentData().m_128441_("playerOwner")) {
                if (event.getLightning().getPersistentData().m_128342_("playerOwner").equals(event.getEntity().m_20148_())) {
                    event.setCanceled(true);
                }
            }
        }

        @SubscribeEvent
        public static void onPunchWithHulkHands(LivingDamageEvent event) {
            // The pattern binds player only when the source's m_7639_() is a Player and the source
            // matches DamageTypes.f_268464_. Any other damage passes through untouched.
            if (event.getSource().m_7639_() instanceof Player player && event.getSource().m_276093_(DamageTypes.f_268464_)) {
                if (player.m_21055_(ModItems.HULK_HANDS)) {
                    // The amount is set to zero while the event stays uncanceled, so later
                    // handlers still see it.
                    event.setAmount(0f);

                }
            }
        }

        @SubscribeEvent
        public static void onHitWithTestStick(LivingDamageEvent event) {
            if (event.getSource().m_7639_() instanceof Player player && event.getSource().m_276093_(DamageTypes.f_268464_)) {
                // The name check is an exact, case-sensitive match on "HealthStick", applied on
                // top of the item check.
                if (player.m_21055_(Items.f_42398_) && player.m_21205_().m_41786_().getString().equals("HealthStick")) {
                    event.setAmount(0f);
                    // LivingDamageEvent fires before health is reduced, so this reports the
                    // target's m_21223_() as it stood before the hit, which is now zero damage.
                    player.m_213846_(Component.m_237113_("Health: " + event.getEntity().m_21223_()));
                }
            }
        }

        @SubscribeEvent
        public static void onBreakBlockSpeed(PlayerEvent.BreakSpeed event) {
            Player player = event.getEntity();
            // All three conditions must hold: m_20096_() false, the FLIGHT effect present, and the
            // f_35935_ flag set on m_150110_().
            if (!player.m_20096_() && player.m_21023_(ModEffects.FLIGHT) && player.m_150110_().f_35935_) {
                // Multiplies the original speed rather than the current new speed, so an original
                // of 2.0 becomes 10.0 and overwrites changes made by earlier handlers.
                event.setNewSpeed(event.getOriginalSpeed() * 5f);
            }
        }

        @SubscribeEvent
        public static void onMobTryToAgeUp(LivingEvent.LivingTickEvent event) {
            if (event.getEntity() instanceof AgeableMob entity) {
                // The check runs every tick, but the reset only happens once f_146733_ rises above
                // -20.
                if (entity.getPersistentData().m_128471_("hasAntiAgingSerum") && entity.f_146733_ > -20) {
                    // -20 * 1200 passes -24000.
                    entity.m_146762_(-20 * 1200); // reset to a full baby age so the mob never grows up
                }
            }
        }

    }

    @Mod.EventBusSubscriber(modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CommonModBusEvents {
        @SubscribeEvent
        public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
            // OR combines canSpawn with any predicate already registered for this type, so passing
            // either one allows a spawn.
            event.register(ModEntityTypes.ANCIENT_SOLDIER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.WORLD_SURFACE, AncientSoldierEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.OR);
        }

        @SubscribeEvent
        public static void onCreateAttributes(EntityAttributeCreationEvent event) {
            // The builder from createAttributes() is finished with m_22265_() before it is stored
            // for the entity type.
            event.put(ModEntityTypes.ANCIENT_SOLDIER.get(), AncientSoldierEntity.createAttributes().m_22265_());
        }
    }


    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntityTypes.MJOLNIR_ENTITY.get(), MjolnirEntityRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.ANCIENT_SOLDIER.get(), AncientSoldierRenderer::new);
            // Both serum projectiles reuse ThrownItemRenderer rather than having a model of their
            // own.
            event.registerEntityRenderer(ModEntityTypes.SPLASH_AGING_SERUM.get(), ThrownItemRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.SPLASH_ZOMBIE_SERUM.get(), ThrownItemRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinition(final EntityRenderersEvent.RegisterLayerDefinitions event) {
            // The layer must be registered here so that MjolnirEntityRenderer can bake
            // MjolnirEntityModel from LAYER_LOCATION.
            event.registerLayerDefinition(MjolnirEntityModel.LAYER_LOCATION, MjolnirEntityModel::createLayer);
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers these registrations to run on the main thread, because setup
            // events can run in parallel with other mods.
            event.enqueueWork(() -> {
                ItemProperties.register(ModItems.PET_AMULET, new ResourceLocation("fyrositems", "isfull"), (itemStack, clientWorld, living, id) ->
                        PetAmuletItem.getAmuletFullness(itemStack));

                ItemProperties.register(ModItems.TRANSPORT_RUBY, new ResourceLocation("fyrositems", "isfulltransportruby"), (itemStack, clientWorld, living, id) ->
                        TransportRuby.getRubyFullness(itemStack));

                // Returns 0 when no living entity is given, so the amulet shows its closed state.
                ItemProperties.register(ModItems.AMULET_OF_SIGHT, new ResourceLocation("fyrositems", "isopen"), (itemStack, clientWorld, living, id) ->
                        living == null ? 0.0F : SightAmuletItem.getAmuletOpenness(living));

                ItemProperties.register(ModItems.INCUBATION_TOTEM, new ResourceLocation("fyrositems", "isred"), (itemStack, clientWorld, living, id) ->
                        IncubationTotemItem.getRedEyesOrNot(clientWorld));
            });
        }
    }


    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "fyrositems", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeBusClientEvents {
        @SubscribeEvent
        public static void onPlayerSwingWithTestStick(PlayerInteractEvent.LeftClickEmpty event) {
            // Every branch needs the entity, so nothing runs without it.
            if (event.getEntity() != null) {
                if (event.getItemStack().m_41720_() == Items.f_42398_) {
                    if (event.getItemStack().m_41786_().getString().equals("BrewRecipeStick")) {
                        // Sends a fixed message to the server; what it does there is decided by
                        // the packet.
                        PacketManager.sendToServer(new SSendCustMessageToPlayerPacket("fuck"));
                    } else if(event.getItemStack().m_41786_().getString().equals("PointStick")) {
                        // Casts using 50 as the first argument of m_19907_. Only a BLOCK result
                        // draws particles; any other result does nothing.
                        HitResult hitresult = event.getEntity().m_19907_(50, 1.0F, false);
                        if (hitresult.m_6662_() == HitResult.Type.BLOCK) {
                            Vec3 loc = hitresult.m_82450_();
                            Vec3 pos = event.getEntity().m_20182_();
                            // Starts the line one block above the position from m_20182_().
                            Vec3 playerLoc = pos.m_82520_(0, 1, 0);
                            int steps = 100;
                            // trace a particle line from just above the player's feet to the hit point
                            for(int i = 0; i < steps; i++) {
                                // t runs from 0 to 0.99 in steps of 0.01, so i = 50 lands at the
                                // midpoint and the hit point itself gets no particle.
                                float t = i / (float)steps;
                                double x = playerLoc.m_7096_() + t * (loc.m_7096_() - playerLoc.m_7096_());
                                double y = playerLoc.m_7098_() + t * (loc.m_7098_() - playerLoc.m_7098_());
                                double z = playerLoc.m_7094_() + t * (loc.m_7094_() - playerLoc.m_7094_());
                                // The zero velocity arguments keep each particle at its place on
                                // the line.
                                event.getLevel().m_7106_(ParticleTypes.f_175830_, x, y, z, 0, 0, 0);
                            }
                        }
                    }
                }
            }
        }
    }
}
