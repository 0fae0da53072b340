package com.tortevo.mobile.findaclass2.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.findaclass2.client.ClassesClient
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The class list in its plainest form: the coming classes at the user's club, one row each (time, name, club). */
class FindAClass2ListActivity : AppCompatActivity() {

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.classes)
        val list = ListView(this)
        setContentView(list)
        val component = TortevoApplication.getComponent()
        val client = ClassesClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        val observer = object : BaseObserver<List<CanonicalClass>>() {
            override fun onData(data: List<CanonicalClass>?) {
                list.adapter = ArrayAdapter(this@FindAClass2ListActivity, android.R.layout.simple_list_item_1, data.orEmpty().map {
                    "${format.format(Date(it.groupXClass.brief.startDateTime))}  ${it.groupXClass.brief.name}  ${it.company.name.orEmpty()}"
                })
            }
        }
        scope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(component.networkInfo()) { client.getUpcomingClasses() })
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, FindAClass2ListActivity::class.java)
    }
}
