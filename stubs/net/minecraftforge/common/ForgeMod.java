// Stand-in for Forge's ForgeMod: only what this mod calls, with plain behaviour.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final Attribute ENTITY_REACH_ATTRIBUTE = new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D);
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(new ResourceLocation("forge", "entity_reach"), () -> ENTITY_REACH_ATTRIBUTE);
}
