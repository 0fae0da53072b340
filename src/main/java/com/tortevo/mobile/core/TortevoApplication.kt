package com.tortevo.mobile.core

import android.app.Application

class TortevoApplication : Application()
