/*
 * Server-side proxy with an empty preInit that DeadCells calls.
 */
package com.quarizo.deadcells.common;

public class CommonProxy {
    public void preInit() {
    }
}
