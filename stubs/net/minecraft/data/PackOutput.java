// Stand-in for Minecraft's PackOutput: only what this mod calls, with plain behaviour.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    public Path json(boolean assets, ResourceLocation id, String folder) {
        return root.resolve(assets ? "assets" : "data").resolve(id.getNamespace()).resolve(folder).resolve(id.m_135815_() + ".json");
    }
}
