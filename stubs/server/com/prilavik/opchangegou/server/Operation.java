// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

/**
 * One server operation. The returned object is written as JSON (a String is written as it is).
 */
public interface Operation {

    Object handle(Request request);
}
