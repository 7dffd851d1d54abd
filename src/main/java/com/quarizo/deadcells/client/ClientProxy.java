/*
 * Client-side proxy whose preInit override does nothing.
 */
package com.quarizo.deadcells.client;

import com.quarizo.deadcells.common.CommonProxy;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
    }
}
