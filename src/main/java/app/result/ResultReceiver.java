/*
 * Parcelable carrier for an IResultReceiver binder, so that a result callback can be handed to
 * another component or process. Writing the object lazily creates a ReceiverStub whose incoming
 * calls reach the overridable onReceiveResult hook. Reading it back yields an IResultReceiver for
 * that binder through asInterface.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    final Handler mHandler = null;
    IResultReceiver mReceiver;

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    class ReceiverStub extends IResultReceiver.IResultReceiverStub {
        ReceiverStub() {
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (ResultReceiver.this.mHandler != null) {
                ResultReceiver.this.mHandler.post(ResultReceiver.this.new ResultRunnable(resultCode, resultData));
            } else {
                // Without a handler, the hook runs on whichever thread delivered the Binder call.
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    // Subclasses override this to handle a result; the base version discards it.
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Locking makes concurrent writes share one stub, so every parcel written from this object
        // carries the same binder.
        synchronized (this) {
            if (this.mReceiver == null) {
                this.mReceiver = new ReceiverStub();
            }
            out.writeStrongBinder(this.mReceiver.asBinder());
        }
    }

    ResultReceiver(Parcel in) {
        // In the same process asInterface returns the original stub; otherwise it returns a proxy
        // that forwards calls to that stub.
        this.mReceiver = IResultReceiver.IResultReceiverStub.asInterface(in.readStrongBinder());
    }
}
