/*
 * Anonymous TypeToken subclass that captures List<String> for Gson's generic deserialization.
 */
package com.evnetia.androidside.common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EvnetiaCommon$convertString2ListStr$listType$1 extends TypeToken<List<String>> {
}
