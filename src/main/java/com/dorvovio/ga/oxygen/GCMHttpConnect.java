package com.dorvovio.ga.oxygen;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * GETs one url on its own thread, reads the answer, then runs the request's OnComplete on the main
 * thread.
 */
public class GCMHttpConnect extends Thread {

	public interface Request {
		void OnComplete();
	}

	String url;
	Request request;

	public GCMHttpConnect(String url, Request request) {
		this.url = url;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			InputStream in = new URL(url).openStream();
			byte[] answer = new byte[1024];
			while (in.read(answer) != -1) {
			}
			in.close();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					request.OnComplete();
				}
			});
		} catch (IOException e) {
			System.out.println("GCMHttpConnect " + url + " : " + e);
		}
	}
}
