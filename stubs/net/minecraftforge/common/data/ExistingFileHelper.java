// Stand-in for Forge's ExistingFileHelper: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
