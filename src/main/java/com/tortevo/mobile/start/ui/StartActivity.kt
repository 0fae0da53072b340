package com.tortevo.mobile.start.ui

import androidx.appcompat.app.AppCompatActivity

class StartActivity : AppCompatActivity()
