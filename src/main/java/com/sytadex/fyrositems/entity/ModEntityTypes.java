/*
 * Declares a deferred register of entity types in the "fyrositems" namespace and queues four
 * entries on it: an AbstractArrow projectile, a Monster mob and two serum projectiles, with the
 * soldier in MobCategory.MONSTER and the other three in MobCategory.MISC. Each entry is a
 * supplier, so its EntityType builder runs only when the register fires during registry setup. The
 * RegistryObject fields are handles, not the types themselves. register(eventBus) must be called
 * with the mod event bus, or none of the entries are created.
 */
package com.sytadex.fyrositems.entity;

import com.sytadex.fyrositems.entity.entities.AncientSoldierEntity;
import com.sytadex.fyrositems.entity.entities.MjolnirEntity;
import com.sytadex.fyrositems.entity.entities.SplashAgingSerumEntity;
import com.sytadex.fyrositems.entity.entities.SplashZombieSerumEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes
{
    /**
     * Every string id built with ResourceLocation below uses this same namespace plus the entry's
     * registry name, so the two stay in step.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "fyrositems");

    /**
     * The factory MjolnirEntity::new resolves to the two-argument (type, level) constructor, the
     * one that leaves owner null; the ResourceLocation string is passed as the last builder
     * argument.
     */
    public static final RegistryObject<EntityType<MjolnirEntity>> MJOLNIR_ENTITY =
            ENTITY_TYPES.register("mjolnir_entity", () -> EntityType.Builder.<MjolnirEntity>m_20704_(MjolnirEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_(new ResourceLocation("fyrositems", "mjolnir_entity").toString()));

    /**
     * This is the only entry built without a m_20717_ call, and its (type, level) factory is the
     * constructor that equips both hands.
     */
    public static final RegistryObject<EntityType<AncientSoldierEntity>> ANCIENT_SOLDIER =
            ENTITY_TYPES.register("ancient_soldier", () -> EntityType.Builder.<AncientSoldierEntity>m_20704_(AncientSoldierEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.99F)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("fyrositems", "ancient_soldier").toString()));

    public static final RegistryObject<EntityType<SplashAgingSerumEntity>> SPLASH_AGING_SERUM =
            ENTITY_TYPES.register("splash_aging_serum", () -> EntityType.Builder.<SplashAgingSerumEntity>m_20704_(SplashAgingSerumEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_(new ResourceLocation("fyrositems", "splash_aging_serum").toString()));

    public static final RegistryObject<EntityType<SplashZombieSerumEntity>> SPLASH_ZOMBIE_SERUM =
            ENTITY_TYPES.register("splash_zombie_serum", () -> EntityType.Builder.<SplashZombieSerumEntity>m_20704_(SplashZombieSerumEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_(new ResourceLocation("fyrositems", "splash_zombie_serum").toString()));

    /**
     * Attaches ENTITY_TYPES to the given bus; call it once during mod setup, before any
     * RegistryObject here is read with get().
     */
    public static void register(IEventBus eventBus)
    {
        ENTITY_TYPES.register(eventBus);
    }
}
