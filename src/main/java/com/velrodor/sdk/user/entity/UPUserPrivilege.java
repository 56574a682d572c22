/*
 * Holds a privilege entry's ids, name and image and link URLs. Equality and hashing use only
 * moduleId, so hash-based sets and maps treat entries with the same module as duplicates.
 */
package com.velrodor.sdk.user.entity;

/**
 * 用户权限实体类
 */
public class UPUserPrivilege {
    public String moduleId;
    public String operationId;
    public String name;
    public String imgUrl;
    public String linkUrl;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UPUserPrivilege) {
            UPUserPrivilege up = (UPUserPrivilege) obj;
            // With a null moduleId the result is false for every argument, the same object
            // included.
            return moduleId != null && moduleId.equals(up.moduleId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return moduleId != null ? moduleId.hashCode() : 0;
    }
}
