/*
 * Holds one address entry (a type, an address string, a list of servant names and a failure count)
 * and serializes it with JCE tags 0 to 3. match scores how well the entry fits a requested type
 * and server name.
 */
package com.velrodor.taf.login;

import android.text.TextUtils;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Address extends JceStruct {

    public int type;
    public String address;
    public String[] servants;
    public int failed;

    /**
     * Returns 0 when the type differs, 1 when the type matches and no servants are listed, and 2
     * when a servant equals serverName ignoring case. For example, a matching type with servants
     * {"A","B"} gives 2 for "b" and 0 for "c".
     */
    public int match(int type, String serverName) {
        if (this.type == type) {
            if (servants == null || servants.length == 0) {
                return 1;
            }
            if(!TextUtils.isEmpty(serverName)) {
                for(int i = 0; i < servants.length; ++i) {
                    if(servants[i] != null && servants[i].compareToIgnoreCase(serverName) == 0) {
                        return 2;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(type, 0);
        if (address != null) {
            jceOutputStream.write(address, 1);
        }
        if (servants != null && servants.length > 0) {
            jceOutputStream.write(servants, 2);
        }
        jceOutputStream.write(failed, 3);
    }

    @Override
    public void display(StringBuilder sb, int level) {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        type = jceInputStream.read(type, 0, false);
        address = jceInputStream.read(address, 1, false);
        servants = jceInputStream.readArray(new String[]{""}, 2, false);
        failed = jceInputStream.read(failed, 3, false);
    }
}
