/*
 * Lists just two values; ordinal 0 is Rectangle and 1 is Square.
 */
package com.ixvonix.lib;

/** The shape of a navigation card; CardNavView picks each card's layout by it. */
public enum CardShape {
    Rectangle,
    Square
}
