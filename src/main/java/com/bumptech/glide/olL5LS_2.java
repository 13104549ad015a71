package com.bumptech.glide;

import java.util.List;

public final class olL5LS_2 {
  public final SSiol0o5l0.iSooi_2 sLSLi;
  public List SslliL0l;
  public SLsSLolL.soSLiS_2 iSsll0L0L;
  public SLsSLolL.soSLiS_2 olL5LS;
  public l05s5S05sl.io0S0_2 iSooi;
  public iSllil.olL5LS_2 io0S0;
  public l05s5S05sl.olL5LS_2 ilSo0L5;
  public iSllil.soSLiS_2 soSLiS;
  public androidx.work.oLoio_2 sLliSL0ssL;
  public iSllil.liLos0i_2 LlSSii055S;
  public final coil.request.ooSi5llo0_2 oS5sS;
  public ii5LSl.oLoio_2 liool5sso;
  public SLsSLolL.soSLiS_2 ooSi5llo0;
  public l05s5S05sl.soSLiS_2 liLos0i;
  public final int SS0So0sis;
  public final liool5sso_2 sLs0;
  public olL5LS_2() {
    this.sLSLi = new SSiol0o5l0.iSooi_2();
    this.SS0So0sis = 4;
    this.oS5sS = new coil.request.ooSi5llo0_2();
    // The helper keeps this instance as its owner, so later changes to these public fields are
    // seen through it.
    this.sLs0 = new liool5sso_2(this, 0);
  }
}
