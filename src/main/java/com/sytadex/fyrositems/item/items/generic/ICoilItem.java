package com.sytadex.fyrositems.item.items.generic;

/**
 * Carries no members, so implementing it changes no behaviour.
 */
public interface ICoilItem
{
    // This is legit. It really doesn't do anything other than another way to identify Coils other than instanceOf.

}
