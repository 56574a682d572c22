/*
 * Stores and loads the login state (GUID, token, origin channel and server address list) as files
 * under the app's internal files directory. It uses one subdirectory for the test environment and
 * another for production, and also copies the GUID to external storage. The constructor reads the
 * test marker file, parses the bundled XML config for module name, channel, build type and
 * fallback addresses, and, when asked, migrates data from older storage layouts before seeding the
 * origin channel. Every path is resolved through the current environment flag, so setTestEnv
 * changes which files all later reads and writes use. Read failures are swallowed and show up as
 * null results.
 */
package com.velrodor.taf.login;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Xml;

import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.util.IOUtil;
import com.velrodor.taf.util.TAFRemoteLog;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Keeps the login data (GUID, token, origin channel, address list) on disk, in separate
 * directories for the test and production environments. It also reads the bundled
 * velrodor_taf_config.xml defaults.
 */
public final class LoginDataManager {

    private final Context mContext;

    /**
     * Defaults used when the config asset is missing or a taf-config attribute is empty;
     * parseConfig overwrites them only with non-empty values.
     */
    private String mConfigModuleName = "sdk";
    private String mConfigChannel = "";
    private String mConfigBuildType = "GA";
    /**
     * Fallback addresses from the config asset for the current environment; stays null until
     * parseConfig accepts an address element.
     */
    private List<Address> mConfigAddressList;

    /**
     * True when the marker file velrodor_taf_test.dat exists; it selects the data and backup
     * directories and which address of each config entry is kept.
     */
    private boolean mIsTestEnv;

    public LoginDataManager(Context context) {
        this(context, false);
    }

    public LoginDataManager(Context context, boolean checkTransfer) {
        mContext = context;
        // 通过文件记录当前处于测试环境
        File testFile = new File(mContext.getFilesDir(), "velrodor_taf_test.dat");
        mIsTestEnv = testFile.exists();

        // Parsing runs after the flag is set because config addresses are chosen per environment.
        parseConfig();

        // 执行登录数据转换
        if (checkTransfer) {
            // Migration runs before the origin channel is read, so a channel recovered from old
            // storage takes priority over the config channel.
            transferIfNeeded();

            // 解析渠道号
            String originChannel = getOriginChannel();
            // The config channel is stored only when no origin channel is saved or the saved one
            // equals "10000", so any other saved origin channel is kept.
            if ((TextUtils.isEmpty(originChannel) || TextUtils.equals(originChannel, "10000")) && !TextUtils.isEmpty(mConfigChannel)) {
                saveOriginChannel(mConfigChannel);
            }
        }
    }

    public String getChannel() {
        return mConfigChannel;
    }

    public String getXUA() {
        // Reads channel.dat on every call for the origin channel and combines it with the config
        // values.
        return XUABuilder.build(mContext, mConfigModuleName, mConfigBuildType, getOriginChannel(), mConfigChannel);
    }

    public String getSimpleXUA() {
        // Passes true, which drops the device, OS and module fields from the result.
        return XUABuilder.build(mContext, mConfigModuleName, mConfigBuildType, getOriginChannel(), mConfigChannel, true);
    }

    /**
     * 设置测试环境
     *
     * @param isTestEnv 是否测试环境
     */
    public void setTestEnv(boolean isTestEnv) {
        // 记录测试环境
        File testFile = new File(mContext.getFilesDir(), "velrodor_taf_test.dat");
        // The marker file keeps the choice across restarts; a failure to create it is ignored, so
        // the next start can read a different environment than this one set.
        if (isTestEnv) {
            if (!testFile.exists()) {
                try {
                    testFile.createNewFile();
                } catch (IOException e) {
                    // ignore
                }
            }
        } else {
            if (testFile.exists()) {
                testFile.delete();
            }
        }

        mIsTestEnv = isTestEnv;
        // Cleared before reparsing because parseConfig appends to the list and picks each entry's
        // address by mIsTestEnv; without the reset the previous environment's entries would
        // remain.
        mConfigAddressList = null;
        parseConfig();
    }

    public boolean isTestEnv() {
        return mIsTestEnv;
    }

    /**
     * 获取IP列表
     *
     * @return IP列表
     */
    public List<Address> getAddressList() {
        // Saved server addresses come first and config addresses after them; duplicates are kept,
        // and the result is a new list, empty rather than null when both sources are empty.
        List<Address> addressList = new ArrayList<>(8);
        List<Address> savedAddressList = loadAddressList();
        if (savedAddressList != null && !savedAddressList.isEmpty()) {
            addressList.addAll(savedAddressList);
        }
        if (mConfigAddressList != null && !mConfigAddressList.isEmpty()) {
            addressList.addAll(mConfigAddressList);
        }
        return addressList;
    }

    /**
     * 获取GUID
     *
     * @return GUID信息
     */
    public byte[] getGUID() {
        // Reads the external backup first; only if that yields nothing is the internal guid.dat
        // read, and a value found there is copied to the backup. Returns null when neither source
        // yields bytes.
        File backupFile = getBackupFilePath(mContext.getPackageName() + ".dat");
        byte[] bytes = IOUtil.toBytes(backupFile, 1024);
        if (bytes == null) {
            bytes = IOUtil.toBytes(getDataFilePath("guid.dat"), 1024);
            if (bytes != null) {
                IOUtil.toFile(bytes, backupFile);
            }
        }
        return bytes;
    }

    /**
     * 获取入库渠道
     *
     * @return 入库渠道号
     */
    public String getOriginChannel() {
        byte[] bytes = IOUtil.toBytes(getDataFilePath("channel.dat"), 2048);
        try {
            // Decoded with the platform default charset, matching getBytes in saveOriginChannel.
            return bytes != null ? new String(bytes) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取Token
     *
     * @return Token
     */
    public byte[] getToken() {
        return IOUtil.toBytes(getDataFilePath("token.dat"), 2048);
    }

    /**
     * 加载ip列表
     *
     * @return ip列表
     */
    List<Address> loadAddressList() {
        byte[] bytes = IOUtil.toBytes(getDataFilePath("address.dat"), 1048576);
        if (bytes != null) {
            List<Address> addressList = new ArrayList<>();
            // readArray needs a sample element to know what to decode, so the list holds one empty
            // Address as a prototype; tag 0 matches the tag that saveAddressList writes.
            addressList.add(new Address());
            try {
                JceInputStream jis = new JceInputStream(bytes);
                return (List<Address>) jis.readArray(addressList, 0, false);
            } catch (Exception e) {
                // ignore
            }
        }
        // Returned when the file is unreadable or decoding throws; getAddressList then falls back
        // to the config list alone.
        return null;
    }

    /**
     * 保存GUID
     *
     * @param guid guid
     */
    void saveGUID(byte[] guid) {
        // A failed internal write is reported remotely, but the external backup is still written
        // so getGUID can recover the value from it.
        if (!IOUtil.toFile(guid, getDataFilePath("guid.dat"))) {
            TAFRemoteLog.error("[LoginDataManager] saveGUID FAILED");
        }
        // 备份GUID到外部公共文件路径
        IOUtil.toFile(guid, getBackupFilePath(mContext.getPackageName() + ".dat"));
    }

    /**
     * 保存入库渠道
     *
     * @param channel 入库渠道
     */
    void saveOriginChannel(String channel) {
        IOUtil.toFile(channel.getBytes(), getDataFilePath("channel.dat"));
    }

    /**
     * 保存Token
     *
     * @param token 令牌
     */
    void saveToken(byte[] token) {
        IOUtil.toFile(token, getDataFilePath("token.dat"));
    }

    /**
     * 保存ip列表
     *
     * @param ipList ip列表
     */
    void saveAddressList(List<Address> ipList) {
        File filePath = getDataFilePath("address.dat");
        try {
            JceOutputStream jos = new JceOutputStream();
            // Tag 0 pairs with loadAddressList; any encoding or write error is silently dropped.
            jos.write(ipList, 0);
            IOUtil.toFile(jos.toByteArray(), filePath);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 进行数据转换
     */
    private boolean transferIfNeeded() {
        // guid.dat in the current environment's directory marks data as already migrated; only its
        // absence starts the search of older sources.
        boolean guidExists = getDataFilePath("guid.dat").exists();
        // 通过GUID文件是否存在判断是否进行数据转换
        if (guidExists) {
            return false;
        }

        // Legacy sources are checked in this order: database, single login file, then separate
        // GUID and channel files under com.taf. Only the first one found is migrated and then
        // removed.
        File dbFile = mContext.getDatabasePath("taf.db");
        File loginDataFile = new File(mContext.getFilesDir(), "taf_login.dat");
        File guidFile = new File(new File(mContext.getFilesDir(), "com.taf"), "taf_guid.dat");
        File channelFile = new File(new File(mContext.getFilesDir(), "com.taf"), "taf_channel.dat");

        // 若DB文件存在，从DB中转换数据
        if (dbFile.exists()) {
            DataManager dataManager = new DataManager(mContext);
            byte[] guid = dataManager.getGUID();
            String channel = dataManager.getOriginChannel();
            dataManager.close();
            if (guid != null) {
                saveGUID(guid);
            }
            if (!TextUtils.isEmpty(channel)) {
                saveOriginChannel(channel);
            }
            mContext.deleteDatabase("taf.db");

            return true;
        }

        // 若旧数据登录信息文件存在，从旧数据登录信息文件中转换数据
        if (loginDataFile.exists()) {
            // 转移GUID及渠道数据到数据文件中
            byte[] bytes = IOUtil.toBytes(loginDataFile, 10240);
            byte[] bytesGUID = null;
            String xua = null;
            if (bytes != null) {
                try {
                    JceInputStream jis = new JceInputStream(bytes);
                    // In the old login file, tag 0 holds the GUID and tag 1 a string that is saved
                    // as the origin channel; an exception keeps whatever was read before it.
                    bytesGUID = jis.read(bytesGUID, 0, false);
                    xua = jis.read(xua, 1, false);
                } catch (Exception e) {
                    // ignore
                }
            }

            if (bytesGUID != null) {
                saveGUID(bytesGUID);
            }
            if (!TextUtils.isEmpty(xua)) {
                saveOriginChannel(xua);
            }

            // 删除旧登录数据文件
            loginDataFile.delete();

            return true;
        }

        // 若GUID或Channel文件存在，则转换到数据文件中
        if (guidFile.exists() || channelFile.exists()) {
            // Either file may be missing; each is read, saved if it yields bytes, and deleted in
            // any case.
            byte[] bytesGUID = IOUtil.toBytes(guidFile, 1024);
            byte[] bytesChannel = IOUtil.toBytes(channelFile, 1024);
            if (bytesGUID != null) {
                saveGUID(bytesGUID);
            }
            guidFile.delete();
            if (bytesChannel != null) {
                try {
                    saveOriginChannel(new String(bytesChannel));
                } catch (Exception e) {
                    // ignore
                }
            }
            channelFile.delete();

            return true;
        }

        return false;
    }

    /**
     * 获取数据文件目录
     *
     * @return 数据文件目录
     */
    private File getDataFilePath(String name) {
        File baseFile;
        // Test and production data live in separate subdirectories, and the directory is created
        // on demand before the path is returned.
        if (mIsTestEnv) {
            baseFile = new File(mContext.getFilesDir(), "com.velrodor.taf_test");
        } else {
            baseFile = new File(mContext.getFilesDir(), "com.velrodor.taf");
        }
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }

        return new File(baseFile, name);
    }

    /**
     * 获取外部存储文件备份目录
     *
     * @return 外部存储文件备份目录
     */
    private File getBackupFilePath(String name) {
        File baseFile;
        if (mIsTestEnv) {
            baseFile = new File(Environment.getExternalStorageDirectory(), "com.velrodor.taf_test");
        } else {
            baseFile = new File(Environment.getExternalStorageDirectory(), "com.velrodor.taf");
        }
        // The directory is created only when external storage is reported available; otherwise the
        // path is still returned, under a directory that may not exist.
        if (AndroidUtil.externalStorageAvailable(mContext) && !baseFile.exists()) {
            baseFile.mkdirs();
        }
        return new File(baseFile, name);
    }

    /**
     * 解析Assets目录下的资源文件
     */
    private void parseConfig() {
        InputStream is = null;
        try {
            is = mContext.getAssets().open("velrodor_taf_config.xml");
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(is, "UTF-8");

            int eventType = xmlPullParser.getEventType();
            // Walks every parser event but acts only on start tags named taf-config or address.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("taf-config".equals(name)) {
                            String module = xmlPullParser.getAttributeValue(null, "module");
                            String channel = xmlPullParser.getAttributeValue(null, "channel");
                            String build = xmlPullParser.getAttributeValue(null, "build");
                            if (!TextUtils.isEmpty(module)) {
                                mConfigModuleName = module;
                            }
                            if (!TextUtils.isEmpty(channel)) {
                                mConfigChannel = channel;
                            }
                            // build is accepted only as DB or GA; any other value keeps the
                            // current build type.
                            if (!TextUtils.isEmpty(build) && (build.equals("DB") || build.equals("GA"))) {
                                mConfigBuildType = build;
                            }
                        } else if ("address".equals(name)) {
                            // A missing or non-numeric type throws, which ends parsing through the
                            // outer catch but keeps the values already read.
                            int type = Integer.parseInt(xmlPullParser.getAttributeValue(null, "type"));
                            String servProtocol = xmlPullParser.getAttributeValue(null, "servants");
                            String[] servants = null;
                            if (!TextUtils.isEmpty(servProtocol)) {
                                servants = servProtocol.split(",");
                            }
                            // An entry needs a positive type and both a production and a test
                            // address, and only the one for the current environment is stored; for
                            // example, in production an entry with production a and test b yields
                            // an Address with address a.
                            if (type > 0) {
                                String prodAddress = xmlPullParser.getAttributeValue(null, "production");
                                String testAddress = xmlPullParser.getAttributeValue(null, "test");
                                if (!TextUtils.isEmpty(prodAddress) && !TextUtils.isEmpty(testAddress)) {
                                    Address ip = new Address();
                                    ip.type = type;
                                    ip.servants = servants;
                                    if (mIsTestEnv) {
                                        ip.address = testAddress;
                                    } else {
                                        ip.address = prodAddress;
                                    }

                                    if (mConfigAddressList == null) {
                                        mConfigAddressList = new ArrayList<>();
                                    }
                                    mConfigAddressList.add(ip);
                                }
                            }
                        }
                        break;
                }

                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // Closes the asset stream whether parsing succeeded or failed.
            IOUtil.closeQuietly(is);
        }
    }
}
