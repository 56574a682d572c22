/*
 * Describes one media attachment as nine JCE tags, 0 to 8, written and read in the same order.
 * Only type and fileUrl are read as required, and every other tag is optional on read. On write,
 * only name and videoUrl are guarded against null, while fileUrl and all the int fields are always
 * emitted.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class MultimediaInfo extends JceStruct {
  public int type;
  public String fileUrl;
  public String name;
  public int size;
  public int duration;
  public String videoUrl;
  public int heat;
  public int status;
  public int showStyle;

  public MultimediaInfo() {
    this.type = 0;
    this.fileUrl = "";
    this.name = "";
    this.size = 0;
    this.duration = 0;
    this.videoUrl = "";
    this.heat = 0;
    this.status = 0;
    this.showStyle = 0;
  }

  public MultimediaInfo(int type, String fileUrl, String name, int size, int duration, String videoUrl, int heat, int status, int showStyle) {
    this.type = 0;
    this.fileUrl = "";
    this.name = "";
    this.size = 0;
    this.duration = 0;
    this.videoUrl = "";
    this.heat = 0;
    this.status = 0;
    this.showStyle = 0;
    this.type = type;
    this.fileUrl = fileUrl;
    this.name = name;
    this.size = size;
    this.duration = duration;
    this.videoUrl = videoUrl;
    this.heat = heat;
    this.status = status;
    this.showStyle = showStyle;
  }
  
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.savePrecision(_jce_double_precision_);
    _os.write(type, 0);
    // fileUrl has no null check, unlike name and videoUrl, which matches tag 1 being required on
    // read.
    _os.write(fileUrl, 1);
    if (null != name) {
      _os.write(name, 2);
    }
    _os.write(size, 3);
    _os.write(duration, 4);
    if (null != videoUrl) {
      _os.write(videoUrl, 5);
    }
    _os.write(heat, 6);
    _os.write(status, 7);
    _os.write(showStyle, 8);
    _os.resumePrecision();
  }
  
  @Override
  public void readFrom(JceInputStream _is) {
    _is.saveResetPrecision();
    type = _is.read(type, 0, true);
    fileUrl = _is.readString(1, true);
    name = _is.readString(2, false);
    // Each optional int read passes in the field's current value. On an instance made by the
    // no-arg constructor, that value is 0 for size, duration, heat, status and showStyle.
    size = _is.read(size, 3, false);
    duration = _is.read(duration, 4, false);
    videoUrl = _is.readString(5, false);
    heat = _is.read(heat, 6, false);
    status = _is.read(status, 7, false);
    showStyle = _is.read(showStyle, 8, false);
    _jce_double_precision_ = _is.readResumePrecision();
  }

  @Override
  public void display(StringBuilder builder, int level) {}
}
