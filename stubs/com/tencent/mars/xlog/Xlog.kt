// Stand-in for Tencent Mars xlog's native log implementation: the type that Log.setLogImp takes.
package com.tencent.mars.xlog

class Xlog
