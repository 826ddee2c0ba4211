package com.belletor.im.utils;

import java.util.logging.Logger;

/**
 * The IM module's log.
 */
public class Outim {
    private static final Logger LOG = Logger.getLogger("im");

    public static void out(String msg) {
        LOG.info(msg);
    }
}
