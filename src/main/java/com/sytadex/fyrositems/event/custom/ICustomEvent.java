/*
 * Declares an empty interface with no methods or constants.
 */
package com.sytadex.fyrositems.event.custom;

public interface ICustomEvent {
}
