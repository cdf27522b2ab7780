/*
 * Supplies a block's registry path; BlockRegistrar skips any block that returns null.
 */
package com.sytadex.fyrositems.block.generic;

public interface ICustomBlock {
    String getRegName();
}
