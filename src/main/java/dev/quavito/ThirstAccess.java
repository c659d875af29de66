/*
 * Gives access to the thirst state attached to each player object.
 */
package dev.quavito;

public interface ThirstAccess {
    ThirstState quavito$getState();
}
