/*
 * Bundles an OpenInfo, a client type, optional ExInfo and ClientInfo structs and a registration
 * channel into one JCE message under tags 0 to 4. The static block creates the cache_ instances
 * once. readFrom passes them to the stream as prototypes that give the type of each nested struct
 * to decode.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class OpenLoginReq extends JceStruct {
	static OpenInfo cache_stOpenInfo;
	public OpenInfo stOpenInfo = null;
	static int cache_stClientType = 0;
	public int stClientType = 0;
	static ExInfo cache_stExInfo;
	public ExInfo stExInfo = null;
	static ClientInfo cache_stClient;
	public ClientInfo stClient = null;
	public int iRegChannel = 0;

    static {
        cache_stOpenInfo = new OpenInfo();
        cache_stExInfo = new ExInfo();
        cache_stClient = new ClientInfo();
    }

    public OpenLoginReq() {
    }

    public OpenLoginReq(OpenInfo stOpenInfo, int stClientType, ExInfo stExInfo, ClientInfo stClient, int iRegChannel) {
        this.stOpenInfo = stOpenInfo;
        this.stClientType = stClientType;
        this.stExInfo = stExInfo;
        this.stClient = stClient;
        this.iRegChannel = iRegChannel;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // stOpenInfo is written with no null check, but it defaults to null. Because readFrom
        // requires tag 0, it is expected to be set before writeTo is called.
        jos.write(this.stOpenInfo, 0);
        jos.write(this.stClientType, 1);
        if (this.stExInfo != null) {
            jos.write(this.stExInfo, 2);
        }
        if (this.stClient != null) {
            jos.write(this.stClient, 3);
        }
        jos.write(this.iRegChannel, 4);
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // Tags 0 and 1 are required. The shared cache_ objects are passed only as samples that
        // tell the stream which struct type to build for each tag.
        this.stOpenInfo = (OpenInfo) jis.read(cache_stOpenInfo, 0, true);
        this.stClientType = jis.read(this.stClientType, 1, true);
        this.stExInfo = (ExInfo) jis.read(cache_stExInfo, 2, false);
        this.stClient = (ClientInfo) jis.read(cache_stClient, 3, false);
        this.iRegChannel = jis.read(this.iRegChannel, 4, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
