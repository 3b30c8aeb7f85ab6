package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush alias callback (not served here): hears the result of setAlias.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
