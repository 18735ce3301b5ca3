/*
 * Holds two untyped slots, factory and delegate, whose meaning depends on the constructor that
 * filled them, and each method casts them back to the types it expects, so a mismatched cast
 * throws ClassCastException. With a database it reads and writes Preference rows, with a HashSet
 * it fails a set of DRM sessions, and with a Context it wraps an upstream data source.
 */
package app.preference;

import android.content.Context;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.emoji2.text.h_2;
import androidx.room.a0_2;
import androidx.room.v_2;

import c.plus.plan.clean.R;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.material.datepicker.s_2;
import com.google.common.collect.c1_2;

import java.util.HashSet;
import java.util.Iterator;

import s7.Source;

import t1.PreferenceEntity;
import t1.ResultProducer;

public final class PreferenceStore implements DataSourceFactory {
    public final Object factory;
    public Object delegate;

    public PreferenceStore(Object first, Object second) {
        this.factory = first;
        this.delegate = second;
    }

    /**
     * Looks up R.id.tv_content under rootView; if it is absent, the exception names that id's
     * resource, otherwise the root goes into factory and the text view into delegate.
     */
    public static PreferenceStore bind(View rootView) {
        int i = R.id.tv_content;
        TextView textView = (TextView) b_2.v(i, rootView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        } else {
            return new PreferenceStore((LinearLayout) rootView, (TextView) textView);
        }
    }

    /**
     * Returns null both when no row has the key and when long_value is NULL; the finally block
     * closes the cursor and calls k() on the statement even if reading throws.
     */
    public Long getLongPreference(String key) {
        a0_2 acquire = a0_2.a(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.bindString(1, key);
        v_2 database = (v_2) this.factory;
        database.b();
        Cursor query = database.n(acquire);
        try {
            return (query.moveToFirst() && !query.isNull(0)) ? Long.valueOf(query.getLong(0)) : null;
        } finally {
            query.close();
            acquire.k();
        }
    }

    /**
     * o() runs only if e() returns normally, so a failing write reaches k() without it.
     */
    public void insertPreference(PreferenceEntity preference) {
        v_2 database = (v_2) this.factory;
        database.b();
        database.c();
        try {
            ((ResultProducer) this.delegate).e(preference);
            database.o();
        } finally {
            database.k();
        }
    }

    /**
     * Iterates a copy taken before clearing the set, so calls to f() that change the set do not
     * affect the loop; each session gets 1 when thrownByDrm, otherwise 3.
     */
    public void dispatchError(Exception exception, boolean thrownByDrm) {
        this.delegate = null;
        HashSet sessions = (HashSet) this.factory;
        c1_2 snapshot = c1_2.copyOf(sessions);
        sessions.clear();
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            com.google.android.exoplayer2.drm.a_2 session = (com.google.android.exoplayer2.drm.a_2) it.next();
            session.f(thrownByDrm ? 1 : 3, exception);
        }
    }

    public PreferenceStore(Source source, h_2 emojiHelper, int i) {
        this.delegate = source;
        this.factory = emojiHelper;
    }

    /**
     * Starts with an empty session set for dispatchError; delegate stays null.
     */
    public PreferenceStore() {
        this.factory = new HashSet<>();
    }

    public PreferenceStore(Context context) {
        s_2 picker = new s_2();
        this.factory = context.getApplicationContext();
        this.delegate = picker;
    }

    /**
     * Exactly one slot is filled, by descriptor; any other descriptor, null included, is logged
     * and rejected with RemoteException.
     */
    public PreferenceStore(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.factory = new Messenger(iBinder);
            this.delegate = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.delegate = new zzd(iBinder);
            this.factory = null;
            return;
        }
        String valueOf = String.valueOf(interfaceDescriptor);
        Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
        throw new RemoteException();
    }

    /**
     * insertPreference depends on this ResultProducer sharing the same database.
     */
    public PreferenceStore(v_2 database) {
        this.factory = database;
        this.delegate = new ResultProducer(database, 1);
    }

    public PreferenceStore(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.factory = imageView;
        this.delegate = textView;
    }

    /**
     * Builds a new ContextDataSource on every call, over a fresh upstream source from the factory
     * in delegate.
     */
    @Override
    public DataSource createDataSource() {
        DataSource upstream = ((DataSourceFactory) this.delegate).createDataSource();
        Context context = (Context) this.factory;
        return new ContextDataSource(context, upstream);
    }
}
