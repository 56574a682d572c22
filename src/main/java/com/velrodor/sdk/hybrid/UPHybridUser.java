/*
 * Immutable holder of eight strings set once in the constructor, whose fields can be read only
 * from within this package.
 */
package com.velrodor.sdk.hybrid;

public final class UPHybridUser {
    final String cid;
    final String uid;
    final String nickName;
    final String avatar;
    final String sign;
    final String token;
    final String cidSign;
    final String cidToken;

    public UPHybridUser(String cid, String uid, String nickName, String avatar, String sign, String token, String cidSign, String cidToken) {
        this.cid = cid;
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.sign = sign;
        this.token = token;
        this.cidSign = cidSign;
        this.cidToken = cidToken;
    }
}
