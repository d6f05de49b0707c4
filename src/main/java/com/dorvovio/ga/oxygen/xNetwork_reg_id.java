/*
 * Sends main.regId to a server on a background thread and logs the reply code. Connect stores the
 * mode and starts a thread, and run checks for a Wi-Fi or mobile link before opening a socket with
 * connect. It writes five strings, the int 10 and mode into buf, and only for mode 1 appends
 * main.regId, sends the request and reads one length-prefixed reply with read. The reply changes
 * nothing on MainActivity; a code other than 1 is only printed. Every run that passes the link
 * check ends in close, which resets bConnect for the next connect.
 */
package com.dorvovio.ga.oxygen;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class xNetwork_reg_id implements Runnable
{

		static final int 			SND_POPUP		= 147;
	
		MainActivity main;
		
		
		/**
		 * Static and private, so socket opens in connect are serialized across all instances of
		 * this class only; the bConnect test before it is not under the lock.
		 */
		final static private Object netLock = new Object();
		
		
		Thread thread;
		
		boolean bConnecting;
		/**
		 * True from a successful connect until close; while set, connect skips opening another
		 * socket and returns true.
		 */
		private boolean bConnect = false;

		SBuffer		buf; 
		
		int mode;
		int check_mode;
		long tmpmoney;
		long tmpret;
		String tmpstrPonnum = "0000000000";
	   
		
	    long f_time = 0;
		long f_time2 = 0;
	    
	   
	    int hsw;
	    int hsh;
	    
	    Socket socket = null;
	    DataOutputStream dos = null;
	    DataInputStream dis = null;

	    byte[] Ponnum = null;
	    byte[] Purpose = null;
	    String f_id;
	    
	    int nPresentIDX = 0;
	    int nItemIDX = 0;
	    int nCount = 0;
	    
	    int[] netgetitem=new int[8];
	    
	    boolean network_nonono = true;
	    
	    int m_net_check_num = 0;
	    int m_net_check_num2 = 0;
	
	    byte	niknamr;
	
	    int	rebuffle = 0;
	    
		public xNetwork_reg_id(MainActivity main)
		{	
			this.main = main;
		
			buf = new SBuffer(19096);
		}	
	
		 /**
		  * Every call starts a fresh thread sharing this instance's buf, socket and mode, so a
		  * second call must wait until the first run ends.
		  */
		 public void Connect(int mode_a)
		 {
			 
			mode = mode_a;
			check_mode = 4;
		    thread = new Thread(this);
		    thread.start();
		  
		 }
		 

		public void run()
		{
			
			// Cleared before the link check; run never sets it again, whatever the outcome.
			main.err_net_num = -1;
			
			// With neither link, run returns at once: no socket, no request, no close.
			if(main.get_wifi() || main.get_3g())
			{

				try
				{
					
					// These numbered prints only mark how far run got before an exception; they do
					// not touch the request.
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 0 "+main.game_ver);
					main.get_phonenumber();
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 1");
					
					tmpstrPonnum = main.PHONENUMBER;
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 2");
					
					// A null or empty number is replaced by eleven zeros before it is written as
					// the first field.
					if(tmpstrPonnum == null || tmpstrPonnum.equals("")) tmpstrPonnum = "00000000000";
					if( main.player_id !=null && main.player_id.equals("") ){ 
					}
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 3");
					
					main.googlr_id = "00000000000";
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 4");
					
					connect();
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 5");
			
					buf.clear();
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 7");
					
					buf.position = 0;
					
					// The request layout is phone number, package name, player id, "google", game
					// version, the int 10 and mode, and in mode 1 also regId.
					buf.writeUTF_m(tmpstrPonnum);
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 8");
					
					buf.writeUTF_m("com.dorvovio.ga.oxygen");
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 9");
					
					buf.writeUTF_m(main.player_id);
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 10");
					
					buf.writeUTF_m("google");
					
					buf.writeUTF_m(main.game_ver);
					
						
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 11");
					
					buf.writeInt_m(10);
					
					
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd = "+mode);
					
					buf.writeInt_m(mode);		
					
					// For any mode other than 1 the request is built but never flushed, and
					// finally closes the socket.
					if(mode == 1)
					{
					
					// main.regId is the eighth field and is written only in mode 1.
					buf.writeUTF_m(main.regId);	
					
					buf.flush(dos);
					
					// read blocks in readFully for the length bytes anyway, so this pause only
					// delays the first attempt.
					Thread.sleep(150);
					
					buf.setread(read());
					
					m_net_check_num = buf.readInt_m();
				
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 0 = "+m_net_check_num);
				
				// Code 1 is silent and any other code is printed; in neither case is main updated.
				if(m_net_check_num != 1)
					{
					System.out.println("reg_id \ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 0 / "+m_net_check_num);
					}
				
					}
				
				} catch(java.io.EOFException eof){
					// read passes EOFException through unchanged, so a connection that ends
					// mid-reply is reported here.
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 1000 "+eof);
				} catch(Exception e){
					System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 2000 "+e);
				
				} finally{
					try{
						close();
					} catch(Exception ex){
						System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 3000 "+ex);
					}
				}
			}
		   
		}
		

		 /**
		  * Builds a big-endian int from four bytes, each taken as unsigned. Bytes 00 00 01 2C give
		  * 300. FF FF FF FF wraps to -1. Needs index+3 within the array.
		  */
		 private int bytetoint(byte[] buffer , int index)
		 {
			 int[] buffer2 = new int[4];
			for(int i = 0 ; i < 4 ; i++){
				buffer2[i]=buffer[index+i];
				// Adding 256 turns a negative byte back into 0..255, for example -128 into 128.
				if(buffer[index+i]<0){
					buffer2[i]+=256;
				}
			}
			
			return ((buffer2[0]<<24)+(buffer2[1]<<16)+(buffer2[2]<<8)+(buffer2[3]));
		}
		
		 /**
		  * Two bytes, unsigned big-endian, cast to short: 00 05 gives 5 and 80 00 gives -32768.
		  * Needs index+1 within the array.
		  */
		 private short bytetoshort(byte[] buffer , int index)
		 {
			 int[] buffer2 = new int[2];
			for(int i = 0 ; i < 2 ; i++){
				buffer2[i]=buffer[index+i];
				if(buffer[index+i]<0){
					buffer2[i]+=256;
				}
			}
			return (short) ((buffer2[0]<<8)+(buffer2[1]));
		}
	
		
			// Reads a 4-byte big-endian length, then that many bytes of payload.
			public byte[] read() throws IOException
			{
				int size, p, permit;
				byte[] buffer = null;
				// A local that hides the SBuffer field named buf and holds only the four length
				// bytes.
				byte[] buf = new byte[4];
				
				try{
					size = 0;
					p = 0;
					permit = 4;
					
					dis.readFully(buf, p, permit);
				  
						size = bytetoint(buf,p);
					
						// A negative length is rejected. It, and any exception caught below, is
						// passed on to the caller.
						if(size < 0) throw new IOException("Invalid length " + size);
	
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						// A length of 0 gives a zero-length chunk, so the loop never runs and an
						// empty array is returned; larger lengths reuse one 8192-byte array.
						byte[] chunk = new byte[Math.min(size, 8192)];
		    while(size > p)
		    {
		    	// Partial reads are normal for sockets, so p advances by n. For size 10000, full
		    	// reads ask for 8192 and then 1808.
		    	int n = dis.read(chunk, 0, Math.min(chunk.length, size-p));
		    	if(n < 0) throw new java.io.EOFException();
		    	out.write(chunk, 0, n);
		    	p += n;
		    }
						buffer = out.toByteArray();
							
					}	catch (java.io.EOFException eof) 
					{
						throw eof;
					} 
					
					catch (Exception e) 
					{
						
						
						// A message equal to one of the six codes makes this method read 256 more
						// bytes and close the socket. The IOException built from them is caught by
						// the inner handler, so the original e is rethrown in every case.
						String svctype = e.getMessage();
						if(svctype == null) svctype = "I/O Exception : read null";
						
						if (svctype.compareTo("KCEN") == 0 || 
							svctype.compareTo("UATO") == 0 ||
							svctype.compareTo("UATT") == 0 || 
							svctype.compareTo("UAFO") == 0 || 
							svctype.compareTo("UAFT") == 0 || 
							svctype.compareTo("UAFR") == 0) 
						{
							
							byte[] msg = new byte[256];
							try 
							{
								dis.readFully(msg, 0, 256);
								String sMsg = new String(msg);
								
								close();
								
								throw new IOException(sMsg);
							} catch (Exception ne) 
							{
								ne.printStackTrace();
								
								close();
							}
						}
						throw e;
					}
					
					return buffer;
				
			}
			
			
			
			boolean connect() throws IOException 
			{	
				if (!bConnect) {
					synchronized (netLock) 
					{  
				
					try 
					{
						
						 // Port 31001 differs from the id lookup's port; the host can be
						 // overridden with the system property oxygen.id_host.
						 socket = new Socket(System.getProperty("oxygen.id_host", "203.0.113.10"),31001);
					
						dos = new DataOutputStream(socket.getOutputStream());
						dis = new DataInputStream(socket.getInputStream());
						
						bConnect = true;
					} 
					
					catch(java.io.IOException e) 
					{
						// Any failure closes what was opened and rethrows as IOException with the
						// same message, leaving bConnect false.
						e.printStackTrace();
						close();
						throw new IOException(e.getMessage());
				
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
						close();
						throw new IOException(e.getMessage());
				
					}
					}
				}
				// Returns true after a successful open or when already connected; failures throw
				// rather than return false.
				return bConnect;
			}

			
			void close() 
			{
				try {
					// The streams are closed only when a socket exists, and after it. If
					// socket.close throws, the outer catch skips the bConnect reset.
					if (socket != null) {
						socket.close();
						socket = null;
						
						if(dis !=null)
						{
							try
							{
								
								dis.close(); 
								dis = null;
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
						
						if(dos !=null)
						{
							try
							{
								
								dos.close();
								dos = null;
							}catch (Exception e) {
								e.printStackTrace();
							}
						}

					
					}
					
					bConnect = false;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		  
		
}
