/*
 * Declares the mod's entry class under the telnemex id and holds a shared logger.
 */
package com.telnemex;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(TelneMex.MODID)
public final class TelneMex {
    public static final String MODID = "telnemex";
    public static final Logger LOGGER = LogUtils.getLogger();
}
