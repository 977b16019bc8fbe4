/*
 * LitePal-persisted pair of a key and its code, optionally tagged with a remoteName and
 * anotherKey; KeyClickListener sends the code string through RemoteHelper.sendIrPattern.
 */
package com.ixsavo.control.tv.universal.pro.data;

import org.litepal.crud.LitePalSupport;

public class RemoteKeyValue extends LitePalSupport {

    private String remoteName;
    private String key;
    private String code;
    private String anotherKey;

    public RemoteKeyValue() {
    }

    /**
     * Leaves remoteName and anotherKey null; code is stored as given, with no format check here.
     */
    public RemoteKeyValue(String key, String code) {
        this.key = key;
        this.code = code;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAnotherKey() {
        return anotherKey;
    }

    public void setAnotherKey(String anotherKey) {
        this.anotherKey = anotherKey;
    }
}
