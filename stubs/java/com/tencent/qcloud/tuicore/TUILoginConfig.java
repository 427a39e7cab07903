// Stand-in for Tencent TUICore's TUILoginConfig (not served by any registry): the login options
// handed to TUILogin.login; the stand-in login has none to set.
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
}
