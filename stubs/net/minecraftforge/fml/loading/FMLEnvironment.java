// Stand-in for Forge's FMLEnvironment: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
