/*
 * Returns a map built from event arguments, and a page code.
 */
package com.example.base.interfaces;

import java.util.Map;

public interface BuriedInterface {
    public Map<String, Object> getBuriedMap(String logCat, String actType, String label, Object reportData);

    public String getPageCode();
}
