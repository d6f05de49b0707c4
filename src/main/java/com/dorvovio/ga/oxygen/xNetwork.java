/*
 * Runs one request and reply exchange with the game server on a background thread for each call.
 * Connect records a mode and starts run. run checks main.get_wifi() and main.get_3g(), opens a
 * socket through connect, writes a common header and a body for that mode into the shared SBuffer,
 * and flushes it. read then pulls one length-prefixed reply, which is loaded back into the same
 * buffer and parsed field by field into MainActivity state, with a leading status code choosing
 * the branch. Results and errors reach the caller only as flags on MainActivity, and the finally
 * block closes the socket, so each exchange uses a fresh connection.
 */
package com.dorvovio.ga.oxygen;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;

/**
 * Each instance holds one socket, one pair of streams and one SBuffer at a time; run uses all of
 * them and close releases the socket, so one instance carries one exchange at a time.
 */
public class xNetwork implements Runnable {
    int check_mode;
    Thread thread;
    /**
     * Request selector written by Connect and read by run; it is also sent in the header, and
     * several error paths copy it into main.err_net_num.
     */
    int mode;
    /**
     * Shared game state: run reads every request input from it and writes every parsed result back
     * to it, since run returns nothing to the caller.
     */
    MainActivity main;
    /**
     * Request and response buffer in one: run writes the request into it, flushes it to dos, then
     * refills it with the reply through setread, so the writes and reads of one exchange must not
     * interleave.
     */
    SBuffer buf;
    /**
     * Phone number sent first in every header; run replaces it with main.PHONENUMBER, or with a
     * string of zero digits when that is null or empty.
     */
    String tmpstrPonnum = "0000000000";
    long tmpmoney;
    long tmpret;
    long f_time = 0;
    long f_time2 = 0;
    Socket socket = null;
    DataOutputStream dos = null;
    DataInputStream dis = null;
    byte[] Ponnum = null;
    byte[] Purpose = null;
    int nPresentIDX = 0;
    int nItemIDX = 0;
    int nCount = 0;
    int[] netgetitem = new int[8];
    /**
     * Static, so socket creation in connect is serialized across every xNetwork instance, not just
     * this one.
     */
    private static Object netLock = new Object();
    boolean network_nonono = true;
    static final int SND_POPUP = 147;
    /**
     * Status code read as the first int of each reply; 1 and 2 select the success branches, 9999
     * sets main.ver_up_cnt, and in most modes any other value raises the error popup.
     */
    int m_net_check_num = 0;
    /**
     * Mode 601 reads its nested status into a local of the same name, so that branch does not
     * write this field.
     */
    int m_net_check_num2 = 0;
    int rebuffle = 0;
    String f_id;
    boolean bConnecting;
    /**
     * True between a successful connect and the next close; while it is set, connect does not open
     * another socket.
     */
    private boolean bConnect = false;
    /**
     * Byte length of the last reply read. run passes it to readCount as the upper bound for list
     * counts and nickname lengths, since a list can hold no more entries than the reply has bytes.
     */
    private int packetLength = 0;
    byte niknamr;
    int hsh;
    int hsw;

    /**
     * Allocates the buffer once; run clears and reuses it for every request made on this instance.
     */
    public xNetwork(MainActivity main) {
        this.main = main;
        this.buf = new SBuffer(19096);
    }

    /**
     * Stores the mode and starts a new thread that runs run. Every thread of this instance shares
     * the mode, buf and socket fields, so a second call before the previous thread ends would have
     * both threads use them at once.
     */
    public void Connect(int mode) {
        this.mode = mode;
        check_mode = 4;
        this.thread = new Thread(this);
        this.thread.start();
    }

    /**
     * Performs one full exchange for the current mode on the calling thread and returns nothing.
     * SBuffer is read in order from its position, so each reply must be read field by field in
     * exactly the order the branch expects. Reading one field too few or too many shifts every
     * later value, and a list count out of range aborts the whole parse.
     */
    @Override
    public void run() {
        // -1 marks no error, so an error number left by an earlier request does not carry over
        // into this one.
        main.err_net_num = -1;
        // If both checks fail, no socket is opened and the method returns before the try block, so
        // the finally block and close are skipped.
        if (!main.get_wifi() && !main.get_3g()) {
            main.net_event_switch = false;
            return;
        }

        try {

            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 0 " + main.game_ver);
            main.get_phonenumber();
            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 1");
            tmpstrPonnum = main.PHONENUMBER;
            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 2");
            // A null or empty number is replaced, so writeUTF_m always receives a non-empty string
            // here.
            if (tmpstrPonnum == null || tmpstrPonnum.equals("")) {
                tmpstrPonnum = "00000000000";
            }
            if (main.player_id != null && main.player_id.equals("")) {
            }
            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 3");
            // main.googlr_id is overwritten with a fixed string of zeros on every request.
            main.googlr_id = "00000000000";
            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 4");
            // connect returns true or throws, so a connection failure ends up in the catch blocks
            // below instead of quietly skipping this block.
            if (connect()) {
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 5");
                // net_event_switch stays true while the exchange runs; the catch blocks and the
                // finally block clear it again.
                main.net_event_switch = true;
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 6");
                // clear and the position reset make sure no bytes of the previous request are sent
                // again.
                buf.clear();
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 7");
                // Common request header, followed by the mode-specific payload.
                buf.position = 0;
                // The header fields go out in this order: phone number, package name, player_id,
                // language, a fixed string, game_ver, the int 10 and the mode. Every mode body is
                // appended after these eight fields, so inserting a field here shifts every body.
                buf.writeUTF_m(tmpstrPonnum);
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 8");
                buf.writeUTF_m("com.dorvovio.ga.oxygen");
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 9");
                buf.writeUTF_m(main.player_id);
                buf.writeInt_m(main.language);
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 10");
                buf.writeUTF_m("world_publishing");
                buf.writeUTF_m(main.game_ver);
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 11");
                buf.writeInt_m(10);
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd = "+mode);
                buf.writeInt_m(mode);

                // Mode 1 sends only the header. Status 1 carries a notice number and a URL, and
                // status 2 advances the intro loading step.
                if (mode == 1) {

                    // Sends the request, pauses 150 ms, then blocks in read() until the whole
                    // reply has arrived and loads it into buf for the read calls below; every
                    // other mode uses the same sequence.
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();
                    System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 0 = "+m_net_check_num);
                    if (m_net_check_num == 1) {
                        // The int must be read before the URL because the reply has them in that
                        // order; net_notice_open then asks for the notice to be shown.
                        main.net_notice0 = buf.readInt_m();
                        main.net_notice0_url = buf.readUTF_m();
                        main.net_notice_open = 1;
                        System.out.println("\ufffd\ufffd\u07b0\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd "+ main.net_notice0+" / "+main.net_notice0_url);
                    }else if(m_net_check_num == 2) {
                        System.out.println("\ufffd\ufffd\u07b0\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
                        // intro_loding moves to step 2, and intro_loding_time records the moment
                        // it changed.
                        main.intro_loding = 2;
                        main.intro_loding_time = System.currentTimeMillis();
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 0");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 0 / "+m_net_check_num);
                        // Statuses other than 1, 2 and 9999 mark a network error; modes 1 to 6 and
                        // 602 store 1 as the error number, while the later modes mostly store the
                        // mode itself.
                        main.err_net_num = 1;
                        main.err_popup_net = 1;
                    }
                }else if(mode == 2){
                    // Mode 2 resets the notice paging to page 0 with both neighbours at -1 before
                    // sending, so even a failed request leaves the pager reset.
                    main.notice_page  = 0;
                    main.notice_new_loading = 0;
                    main.notice_page_r = -1;
                    main.notice_page_l = -1;
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if (m_net_check_num == 1) {

                        // The count is bounded by the reply length: for a 300-byte reply, any
                        // count above 300 or below 0 throws an IOException, which lands in the
                        // generic catch and raises the error popup.
                        main.net_notice1_all_cnt = readCount(packetLength);
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd "+main.net_notice1_all_cnt);
                        if(main.net_notice1_all_cnt >  0){
                            // Arrays are sized from the count. Each notice row holds four ints and
                            // up to four URLs, but only URL indexes 0 and 1 are filled here.
                            main.img_notice_new = new Bitmap[main.net_notice1_all_cnt];
                            main.net_notice1 = new int[main.net_notice1_all_cnt][4];
                            main.net_notice1_url = new String[main.net_notice1_all_cnt][4];
                            for(int h=0;h<main.net_notice1_all_cnt;h++) {
                                // Per notice the reply carries four ints and then two strings,
                                // read in that order.
                                main.net_notice1[h][0] = buf.readInt_m();
                                main.net_notice1[h][1] = buf.readInt_m();
                                main.net_notice1[h][2] = buf.readInt_m();
                                main.net_notice1[h][3] = buf.readInt_m();
                                main.net_notice1_url[h][0] = buf.readUTF_m();
                                main.net_notice1_url[h][1] = buf.readUTF_m();

                                // Image loading for each notice starts as soon as its second URL
                                // is read, before the rest of the list has been parsed.
                                main.url_loading_notice_new(h,main.net_notice1_url[h][1]);


                            }
                            // When today_notice is 1, the list is stored but the popup stays
                            // closed.
                            if(main.today_notice == 1){
                                main.net_notice1_open = 0;
                            }else{
                                main.net_notice1_open = 1;
                            }
                        }else{
                            // A zero count does not reallocate the net_notice1 arrays, so they
                            // keep their previous contents; only the popup is kept closed.
                            main.net_notice1_open = 0;
                        }
                        // Statuses 1 and 2 both advance the intro to step 4, so the loading
                        // sequence continues whether or not notices exist.
                        main.intro_loding = 4;
                        main.intro_loding_time = System.currentTimeMillis();
                    } else if (m_net_check_num == 2) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
                        main.net_notice1_open = 0;
                        main.intro_loding = 4;
                        main.intro_loding_time = System.currentTimeMillis();
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 1");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 1 / "+m_net_check_num);
                        main.err_net_num = 1;
                        main.err_popup_net = 1;

                    }

                }else if(mode == 3){

                    // Mode 3 appends the current gold and a fixed placeholder string to the
                    // header.
                    buf.writeInt_m(main.bytetoint_gold());
                    buf.writeUTF_m("not_url");
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if (m_net_check_num == 1) {

                        // The first int after the status is read and discarded; it must still be
                        // consumed so that heart_get is read from the right field.
                        buf.readInt_m();
                        main.heart_get = buf.readInt_m();

                        // In status 1, set_saving runs after heart_get has been updated.
                        main.set_saving();
                        main.intro_loding = 6;
                        main.intro_loding_time = System.currentTimeMillis();
                        System.out.println("1 \ufffd\ufffd\ufffd\u04fd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\u022e\ufffd\ufffd "+main.bytetoint_gold());
                        System.out.println("1 \ufffd\ufffd\ufffd\u04fd\ufffd\ufffd\ufffd \u012b\u012b\ufffd\ufffd \ufffd\u07bc\ufffd\ufffd\ufffd \ufffd\u07b1\ufffd "+main.heart_get);
                    } else if (m_net_check_num == 2) {

                        // In status 2, set_saving runs before the nickname and heart_get are read,
                        // and set_saving_id runs after them.
                        buf.readInt_m();
                        main.set_saving();

                        String tmp_player_nik = buf.readUTF_m();
                        // The server nickname replaces my_nik only when nik_name_tf is 2;
                        // otherwise it is read and dropped.
                        if(main.nik_name_tf == 2) {
                            main.my_nik = tmp_player_nik;
                        }
                        main.heart_get = buf.readInt_m();

                        main.set_saving_id();
                        main.intro_loding = 6;
                        main.intro_loding_time = System.currentTimeMillis();
                        System.out.println("2 \ufffd\ufffd\ufffd\u04fd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\u022e\ufffd\ufffd "+main.bytetoint_gold());
                        System.out.println("1 \ufffd\ufffd\ufffd\u04fd\ufffd\ufffd\ufffd \u012b\u012b\ufffd\ufffd \ufffd\u07bc\ufffd\ufffd\ufffd \ufffd\u07b1\ufffd "+main.heart_get);

                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 2");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 2 / "+m_net_check_num);
                        main.err_net_num = 1;
                        main.err_popup_net = 1;

                    }

                }else if(mode == 4) {

                    // Mode 4 sends only the header. Status 1 carries the mail gift list, status 2
                    // carries none, and both advance intro_loding to 8.
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if (m_net_check_num == 1) {

                        // The count is bounded by mail_gift_data.length, so the fixed-size array
                        // cannot overflow; for a 20-row array, a count of 21 throws. Rows at and
                        // after the count keep whatever they held before.
                        main.mail_all_cnt = readCount(main.mail_gift_data.length);
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd  " + main.mail_all_cnt);

                        // Each gift row is four ints, read in order into columns 0 to 3.
                        for (int j = 0; j < main.mail_all_cnt; j++) {
                            main.mail_gift_data[j][0] = buf.readInt_m();
                            main.mail_gift_data[j][1] = buf.readInt_m();
                            main.mail_gift_data[j][2] = buf.readInt_m();
                            main.mail_gift_data[j][3] = buf.readInt_m();
                        }

                        main.intro_loding = 8;
                        main.intro_loding_time = System.currentTimeMillis();

                    } else if (m_net_check_num == 2) {
                        main.intro_loding = 8;
                        main.intro_loding_time = System.currentTimeMillis();
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd");
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3 / "+m_net_check_num);
                        main.err_net_num = 1;
                        main.err_popup_net = 1;
                    }
                }else if(mode == 5) {

                    // A null, empty or single-space nickname is replaced by "play" plus a number
                    // from main.Rand(1000, 100000), for example play4821. It is saved through
                    // set_saving_id before being written into the request, so the request never
                    // carries a blank nickname.
                    if( main.my_nik==null || main.my_nik.equals("") || main.my_nik.equals(" ") ){
                        int tmp_play_id = main.Rand(1000,100000);
                        main.my_nik = "play" + String.valueOf(tmp_play_id);
                        main.set_saving_id();
                    }
                    buf.writeInt_m(main.best_game_score);
                    buf.writeUTF_m(main.my_nik);

                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd  " + m_net_check_num);

                    if (m_net_check_num == 1) {

                        // Reply layout for each entry: an int nickname length, that many raw
                        // bytes, an id string, a score int and a profile URL string. One more int
                        // after the list is the server's ranking.
                        int all_rank_cnt = readCount(packetLength);
                        // All four ranking arrays are replaced on every successful reply, so their
                        // lengths always match the new count.
                        main.rank_score = new int[all_rank_cnt];
                        main.rank_nik = new String[all_rank_cnt];
                        main.rank_id = new String[all_rank_cnt];
                        main.rank_profile_url = new String[all_rank_cnt];
                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd  "+all_rank_cnt);
                        for(int n=0;n<all_rank_cnt;n++){
                            // The nickname length also uses the reply length as its bound: a
                            // length of 0 gives an empty nickname, and one larger than the reply
                            // throws.
                            int nik_len = readCount(packetLength);
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 0 =  " + nik_len);
                            byte[] tmp_str_nik_byte = new byte[nik_len];
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 4 =  ");
                            for(int g=0;g<nik_len;g++) {
                                tmp_str_nik_byte[g] = buf.readByte_m();
                            }
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 2 =  ");
                            // Nicknames arrive as raw bytes instead of through readUTF_m, and new
                            // String(byte[]) decodes them with the platform default charset.
                            main.rank_nik[n] = new String(tmp_str_nik_byte);

                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 6 =  "+main.rank_nik[n]);

                            main.rank_id[n] = buf.readUTF_m();
                            main.rank_score[n] = buf.readInt_m();
                            main.rank_profile_url[n] = buf.readUTF_m();
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 4 =  "+main.rank_profile_url[n]);

                        }
                        // This server ranking is kept only when the player's id is not found in
                        // the list below.
                        main.my_ranking = buf.readInt_m();
                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 5 =  ");
                        // The player's own position in the list overrides the server's ranking value.
                        for(int p=0;p<all_rank_cnt;p++){
                            if(main.rank_id[p].equals(main.player_id)) {
                                main.my_ranking = p+1;
                                // Setting p to 1000 ends the loop at the first match for any list
                                // shorter than 1000 entries; a match at index 2 gives my_ranking
                                // 3.
                                p=1000;
                            }
                        }
                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 6 =  ");
                        main.intro_loding = 10;
                        main.intro_loding_time = System.currentTimeMillis();

                    } else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3 / "+m_net_check_num);
                        main.err_net_num = 1;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 6) {

                    // Mode 6 sends the same body as mode 5 but reads a neighbour list of nickname,
                    // id and score with no profile URLs, and it skips the generated-nickname step.
                    buf.writeInt_m(main.best_game_score);
                    buf.writeUTF_m(main.my_nik);

                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if (m_net_check_num == 1) {

                        // The count bounds both the array sizes and the loop below, and it is
                        // checked against the reply length first.
                        int all_rank_cnt = readCount(packetLength);

                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 7 =  ");
                        main.rank_my_ud_score = new int[all_rank_cnt];
                        main.rank_my_ud_nik = new String[all_rank_cnt];
                        main.rank_my_ud_id = new String[all_rank_cnt];

                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 8 =  ");
                        for(int n=0;n<all_rank_cnt;n++){
                            int nik_len = readCount(packetLength);

                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 9 =  ");
                            byte[] tmp_str_nik_byte = new byte[nik_len];
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 10 =  ");
                            for(int g=0;g<nik_len;g++) {
                                tmp_str_nik_byte[g] = buf.readByte_m();
                            }
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 11 =  ");
                            main.rank_my_ud_nik[n] = new String(tmp_str_nik_byte);
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 12 =  ");
                            main.rank_my_ud_id[n] = buf.readUTF_m();
                            main.rank_my_ud_score[n] = buf.readInt_m();
                            System.out.println("rank_my_ud_nik["+n+"]= " +main.rank_my_ud_nik[n]+" / \ufffd\ufffd\ufffd\ufffd = "+ main.rank_my_ud_score[n]);

                        }
                        // my_index ends on the last matching entry because the loop does not stop
                        // early; the code only uses whether it stays at -1.
                        int my_index = -1;
                        for(int p=0;p<all_rank_cnt;p++){
                            if(main.rank_my_ud_id[p].equals(main.player_id)) {
                                my_index = p;
                            }
                        }
                        // Player not in the list: take over the first entry with the same score.
                        if(my_index == -1){
                            for(int p=0;p<all_rank_cnt;p++){
                                // Example: with best_game_score 500, scores 700, 500, 500 and the
                                // player absent, entry 1 is rewritten with the player's nickname
                                // and id, and p = all_rank_cnt stops the loop.
                                if(main.best_game_score == main.rank_my_ud_score[p]){
                                    main.rank_my_ud_nik[p] = main.my_nik;
                                    main.rank_my_ud_id[p] = main.player_id;
                                    main.rank_my_ud_score[p] = main.best_game_score;
                                    p=all_rank_cnt;
                                }
                            }
                        }
                        // Logging only; the arrays are final at this point.
                        for(int p=0;p<all_rank_cnt;p++) {
                            System.out.println("rank_my_ud_nik["+p+"]= " +main.rank_my_ud_nik[p]+" / \ufffd\ufffd\ufffd\ufffd = "+ main.rank_my_ud_score[p]);
                        }
                        main.intro_loding = 12;
                        main.intro_loding_time = System.currentTimeMillis();

                    } else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3 / "+m_net_check_num);
                        main.err_net_num = 1;
                        main.err_popup_net = 1;
                    }


                }else if(mode == 7){
                    // Modes 7 and 8 never flush the header built above. They only advance
                    // intro_loding to 14 or 16, after the socket has been opened.
                    main.intro_loding = 14;
                    main.intro_loding_time = System.currentTimeMillis();

                }else if(mode == 8){
                    main.intro_loding = 16;
                    main.intro_loding_time = System.currentTimeMillis();

                }else if(mode == 400){
                    // Mode 400 parses the same mail list as mode 4, but it opens the mail view
                    // through open_mail_draw instead of advancing the intro, and reports failures
                    // with the mode number.
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if(m_net_check_num == 1){

                        // Same bound as mode 4: the count may not exceed the number of rows in
                        // mail_gift_data.
                        main.mail_all_cnt = readCount(main.mail_gift_data.length);
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd  "+main.mail_all_cnt);

                        for(int j=0;j<main.mail_all_cnt;j++) {
                            main.mail_gift_data[j][0] = buf.readInt_m();
                            main.mail_gift_data[j][1] = buf.readInt_m();
                            main.mail_gift_data[j][2] = buf.readInt_m();
                            main.mail_gift_data[j][3] = buf.readInt_m();
                        }
                        main.open_mail_draw = 1;

                    } else if(m_net_check_num == 2){
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd");
                        main.open_mail_draw = 1;
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 401){

                    // Mode 401 sends net_mail_index and the current gold. The reply gives a reward
                    // type and an amount; type 0 adds gold, and any other value adds ruby.
                    buf.writeInt_m(main.net_mail_index);
                    buf.writeInt_m(main.bytetoint_gold());
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if(m_net_check_num == 1){
                        int tmp_ty = buf.readInt_m();
                        int tmp_o_player_coin = buf.readInt_m();
                        if(tmp_ty == 0) {
                            main.add_gold(tmp_o_player_coin);

                        }else
                            main.add_ruby(tmp_o_player_coin);
                        main.set_saving();
                        // Every row of the array is zeroed, not just the old count, before the
                        // fresh list is read, so rows past the new count read as zero instead of
                        // holding stale gifts.
                        for(int j=0;j<main.mail_gift_data.length;j++){
                            main.mail_gift_data[j][0] = 0;
                            main.mail_gift_data[j][1] = 0;
                            main.mail_gift_data[j][2] = 0;
                            main.mail_gift_data[j][3] = 0;
                        }
                        // In status 1 the reply continues with the remaining mail list; status 2
                        // carries none and closes the list instead.
                        main.mail_all_cnt = readCount(main.mail_gift_data.length);
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\u00f9\u07b1\ufffd"
                                + main.bytetoint_gold() + " \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd  "+main.mail_all_cnt);

                        for(int j=0;j<main.mail_all_cnt;j++){
                            main.mail_gift_data[j][0] = buf.readInt_m();
                            main.mail_gift_data[j][1] = buf.readInt_m();
                            main.mail_gift_data[j][2] = buf.readInt_m();
                            main.mail_gift_data[j][3] = buf.readInt_m();
                        }
                        // re_list_mail_draw tells the mail view to redraw with the list just read.
                        main.re_list_mail_draw = 1;

                    } else if(m_net_check_num == 2){
                        int tmp_ty = buf.readInt_m();
                        int tmp_o_player_coin = buf.readInt_m();

                        if(tmp_ty == 0) {
                            main.add_gold(tmp_o_player_coin);
                        }else
                            main.add_ruby(tmp_o_player_coin);

                        main.set_saving();
                        // Status 2 leaves mail_gift_data and mail_all_cnt unchanged and only asks
                        // for the list to close.
                        main.close__mail_list = 1;
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\u00f9\u07b1\ufffd"
                                + main.bytetoint_gold() + "\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 4");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 4 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 402){

                    // Mode 402 sends the gold, the mail count and column 0 of each listed row; the
                    // loop uses mail_all_cnt as it stands from the last list read.
                    buf.writeInt_m(main.bytetoint_gold());
                    buf.writeInt_m(main.mail_all_cnt);
                    for(int u=0;u<main.mail_all_cnt;u++){
                        buf.writeInt_m(main.mail_gift_data[u][0]);
                    }
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if(m_net_check_num == 1){
                        // The first amount goes to ruby and the second to gold, unlike mode 401,
                        // which sends a type followed by one amount.
                        int tmp_o_player_coin = buf.readInt_m();
                        int tmp_o_player_coin2 = buf.readInt_m();
                        main.add_ruby(tmp_o_player_coin);
                        main.add_gold(tmp_o_player_coin2);
                        main.set_saving();
                        for(int j=0;j<main.mail_gift_data.length;j++){
                            main.mail_gift_data[j][0] = 0;
                            main.mail_gift_data[j][1] = 0;
                            main.mail_gift_data[j][2] = 0;
                            main.mail_gift_data[j][3] = 0;
                        }
                        // As in mode 401, the rows were zeroed first, so a shorter new list leaves
                        // zeros behind it.
                        main.mail_all_cnt = readCount(main.mail_gift_data.length);
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u03b9\u07b1\ufffd"
                                + main.bytetoint_gold() + " \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd  "+main.mail_all_cnt);

                        for(int j=0;j<main.mail_all_cnt;j++){
                            main.mail_gift_data[j][0] = buf.readInt_m();
                            main.mail_gift_data[j][1] = buf.readInt_m();
                            main.mail_gift_data[j][2] = buf.readInt_m();
                            main.mail_gift_data[j][3] = buf.readInt_m();
                        }
                        main.re_list_mail_draw = 1;
                    } else if(m_net_check_num == 2){
                        int tmp_o_player_coin = buf.readInt_m();
                        int tmp_o_player_coin2 = buf.readInt_m();
                        main.add_ruby(tmp_o_player_coin);
                        main.add_gold(tmp_o_player_coin2);
                        main.set_saving();
                        // Unlike status 2 of mode 401, this branch also sets mail_all_cnt to 0,
                        // though the rows themselves are left unchanged.
                        main.mail_all_cnt = 0;
                        main.close__mail_list = 1;
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\u03b9\u07b1\ufffd"
                                + main.bytetoint_gold() + "\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 5");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 5 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 450){
                    // Mode 450 reloads the notice list like mode 2 but allocates no image array,
                    // starts no image loading and leaves intro_loding alone. A zero count leaves
                    // net_notice1_open as it was.
                    main.notice_page  = 0;
                    main.notice_page_r = -1;
                    main.notice_page_l = -1;
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if (m_net_check_num == 1) {

                        main.net_notice1_all_cnt = readCount(packetLength);
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd "+main.net_notice1_all_cnt);
                        if(main.net_notice1_all_cnt >  0){
                            main.net_notice1 = new int[main.net_notice1_all_cnt][4];
                            main.net_notice1_url = new String[main.net_notice1_all_cnt][4];
                            for(int h=0;h<main.net_notice1_all_cnt;h++) {
                                main.net_notice1[h][0] = buf.readInt_m();
                                main.net_notice1[h][1] = buf.readInt_m();
                                main.net_notice1[h][2] = buf.readInt_m();
                                main.net_notice1[h][3] = buf.readInt_m();
                                main.net_notice1_url[h][0] = buf.readUTF_m();
                                main.net_notice1_url[h][1] = buf.readUTF_m();
                            }
                            main.net_notice1_open = 1;
                        }

                    }else if(m_net_check_num == 2) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 1");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 1 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;

                    }

                }else if(mode == 500){
                    // Mode 500 sends only the header and loads the reply into buf without parsing
                    // it, then calls main.bey_gold.
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    main.bey_gold();
                }else if(mode == 501){

                    // Mode 501 sends the gold, s_buy_coin and five purchase strings, in this fixed
                    // order.
                    buf.writeInt_m(main.bytetoint_gold());
                    buf.writeInt_m(main.s_buy_coin);
                    buf.writeUTF_m(main.purchaseToken);
                    buf.writeUTF_m(main.purchaseData);
                    buf.writeUTF_m(main.dataSignature);
                    buf.writeUTF_m(main.purchase_id);
                    buf.writeUTF_m(main.old_kakao_id);
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    // Only statuses 1 and 9999 are handled, so any other status sets no error. The
                    // catch blocks below also skip the error flags for mode 501, so a failed 501
                    // exchange never raises err_popup_net in this class.
                    if(m_net_check_num == 1){
                        // The int after status 1 is consumed but not applied; set_saving then
                        // stores the local state as it stands.
                        buf.readInt_m();
                        main.set_saving();
                        System.out.println("\ufffd\ufffd\ud987\ude38\ufffd "+main.bytetoint_gold());
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 7");
                        main.ver_up_cnt = 1;
                    }

                }else if(mode == 600){

                    // Mode 600 sends the current gold, and on success it only consumes one int.
                    buf.writeInt_m(main.bytetoint_gold());
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if(m_net_check_num == 1){
                        buf.readInt_m();

                        System.out.println("\ufffd\ufffd\u5c3b\ufffd\ufffd "+main.bytetoint_gold());

                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }


                }else if(mode == 601){

                    // Mode 601 sends the best score and the gold. Status 1 carries a second,
                    // nested status that uses the same codes for the ranking part.
                    buf.writeInt_m(main.best_game_score);
                    buf.writeInt_m(main.bytetoint_gold());
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if(m_net_check_num == 1){

                        buf.readInt_m();
                        int m_net_check_num2 = buf.readInt_m();
                        if (m_net_check_num2 == 1) {
                            // Here my_ranking comes straight from the server and comes before the
                            // list, and nicknames are read with readUTF_m instead of
                            // length-prefixed bytes.
                            main.my_ranking = buf.readInt_m();
                            int all_rank_cnt = readCount(packetLength);
                            main.rank_my_ud_score = new int[all_rank_cnt];
                            main.rank_my_ud_nik = new String[all_rank_cnt];
                            main.rank_my_ud_id = new String[all_rank_cnt];
                            for(int n=0;n<all_rank_cnt;n++){

                                // Each entry here is two strings followed by a score int, which is
                                // a different layout from modes 6 and 602.
                                main.rank_my_ud_nik[n] = buf.readUTF_m();
                                main.rank_my_ud_id[n] = buf.readUTF_m();
                                main.rank_my_ud_score[n] = buf.readInt_m();
                                System.out.println("rank_my_ud_nik["+n+"]= " +main.rank_my_ud_nik[n]);
                            }
                            int my_index = -1;
                            for(int p=0;p<all_rank_cnt;p++){
                                if(main.rank_my_ud_id[p].equals(main.player_id)) {
                                    my_index = p;
                                }
                            }
                            if(my_index == -1){
                                for(int p=0;p<all_rank_cnt;p++){
                                    if(main.best_game_score == main.rank_my_ud_score[p]){
                                        main.rank_my_ud_nik[p] = main.my_nik;
                                        main.rank_my_ud_id[p] = main.player_id;
                                        main.rank_my_ud_score[p] = main.best_game_score;
                                        p=all_rank_cnt;
                                    }
                                }
                            }
                            for(int p=0;p<all_rank_cnt;p++) {
                                System.out.println("rank_my_ud_nik["+p+"]= " +main.rank_my_ud_nik[p]+" / \ufffd\ufffd\ufffd\ufffd = "+ main.rank_my_ud_score[p]);
                            }
                        } else if (m_net_check_num2 == 9999) {
                            System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3");
                            main.ver_up_cnt = 1;
                        } else {
                            System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 601-1 / "+m_net_check_num2);
                            main.err_net_num = 1;
                            main.err_popup_net = 1;
                        }

                        System.out.println("\ufffd\ufffd\u5c3b\ufffd\ufffd "+main.bytetoint_gold());
                    }else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }


                }else if(mode == 602){

                    // Mode 602 combines mode 5's full ranking, without profile URLs, and mode 6's
                    // neighbour list in one reply, in that order, and then sets goto_rank.
                    buf.writeInt_m(main.best_game_score);
                    buf.writeUTF_m(main.my_nik);
                    System.out.println("\ufffd\ufffd\u0177 my_nik  "+ main.my_nik);
                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();

                    if (m_net_check_num == 1) {

                        int all_rank_cnt = readCount(packetLength);
                        main.rank_score = new int[all_rank_cnt];
                        main.rank_nik = new String[all_rank_cnt];
                        main.rank_id = new String[all_rank_cnt];
                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd  "+all_rank_cnt);
                        for(int n=0;n<all_rank_cnt;n++){
                            int nik_len = readCount(packetLength);
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 0 =  " + nik_len);
                            byte[] tmp_str_nik_byte = new byte[nik_len];
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 4 =  ");
                            for(int g=0;g<nik_len;g++) {
                                tmp_str_nik_byte[g] = buf.readByte_m();
                            }
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 2 =  ");
                            main.rank_nik[n] = new String(tmp_str_nik_byte);

                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 6 =  ");

                            main.rank_id[n] = buf.readUTF_m();
                            main.rank_score[n] = buf.readInt_m();
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 4 =  ");
                        }
                        // The server ranking sits between the two lists, so it must be read before
                        // the second count.
                        main.my_ranking = buf.readInt_m();
                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 5 =  ");
                        for(int p=0;p<all_rank_cnt;p++){
                            if(main.rank_id[p].equals(main.player_id)) {
                                main.my_ranking = p+1;
                                p=1000;
                            }
                        }
                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 6 =  ");
                        // The second list count follows the ranking int directly and is also
                        // bounded by the reply length.
                        int all_rank_cnt2 = readCount(packetLength);

                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 7 =  ");
                        main.rank_my_ud_score = new int[all_rank_cnt2];
                        main.rank_my_ud_nik = new String[all_rank_cnt2];
                        main.rank_my_ud_id = new String[all_rank_cnt2];


                        System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 8 =  ");
                        for(int n=0;n<all_rank_cnt2;n++){
                            int nik_len = readCount(packetLength);

                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 9 =  ");
                            byte[] tmp_str_nik_byte = new byte[nik_len];
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 10 =  ");
                            for(int g=0;g<nik_len;g++) {
                                tmp_str_nik_byte[g] = buf.readByte_m();
                            }
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 11 =  ");
                            main.rank_my_ud_nik[n] = new String(tmp_str_nik_byte);
                            System.out.println("\ufffd\ufffd\u0177 \ufffd\ufffd\u0238 \ufffd\ufffd\ufffd\ufffd 12 =  ");
                            main.rank_my_ud_id[n] = buf.readUTF_m();

                            main.rank_my_ud_score[n] = buf.readInt_m();

                            System.out.println("rank_my_ud_nik["+n+"]= " +main.rank_my_ud_nik[n]);
                        }
                        int my_index = -1;
                        for(int p=0;p<all_rank_cnt2;p++){
                            if(main.rank_my_ud_id[p].equals(main.player_id)) {
                                my_index = p;
                            }
                        }
                        if(my_index == -1){
                            for(int p=0;p<all_rank_cnt2;p++){
                                if(main.best_game_score == main.rank_my_ud_score[p]){
                                    main.rank_my_ud_nik[p] = main.my_nik;
                                    main.rank_my_ud_id[p] = main.player_id;
                                    main.rank_my_ud_score[p] = main.best_game_score;
                                    p=all_rank_cnt2;
                                }
                            }
                        }
                        for(int p=0;p<all_rank_cnt2;p++) {
                            System.out.println("rank_my_ud_nik["+p+"]= " +main.rank_my_ud_nik[p]+" / \ufffd\ufffd\ufffd\ufffd = "+ main.rank_my_ud_score[p]);
                        }

                        // goto_rank is set only after both lists have been fully parsed, so a
                        // throw partway through leaves it unset.
                        main.goto_rank = 1;

                    } else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 3 / "+m_net_check_num);
                        main.err_net_num = 1;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 604){
                    // No request body is sent for this mode.
                }else if(mode == 603){

                    // Mode 603 sends push_sms; status 1 needs no further data.
                    buf.writeInt_m(main.push_sms);

                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();
                    if (m_net_check_num == 1) {
                        // Success needs no further handling.
                    } else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 605){

                    // Mode 605 sends heart_get and reads only the status.
                    buf.writeInt_m(main.heart_get);

                    buf.flush(dos);
                    Thread.sleep(150);
                    buf.setread(read());
                    m_net_check_num = buf.readInt_m();
                    if (m_net_check_num == 1) {
                        // Success needs no further handling.
                    } else if (m_net_check_num == 9999) {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8");
                        main.ver_up_cnt = 1;
                    } else {
                        System.out.println("\ufffd\ufffd\ufffd\ufffd \ufffd\u04b0\ufffd 8 / "+m_net_check_num);
                        main.err_net_num = mode;
                        main.err_popup_net = 1;
                    }

                }else if(mode == 606){

                }else if(mode == 700){

                }else if(mode == 701){

                }else if(mode == 702){

                }else{
                    // Any other mode, 1000 included, opens the socket and builds the header but
                    // sends nothing.
                    switch (mode){
                        case 1000:
                            break;
                    }
                }

            }

        }catch(EOFException e ){
            // EOF and other exceptions are handled alike: the event switch is cleared and, except
            // in mode 501, the mode number becomes the error number for the popup.
            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 1000 "+e);
            main.net_event_switch = false;
            if(mode != 501) {
                main.err_net_num = mode;
                main.err_popup_net = 1;
            }
        }catch(Exception e){
            System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 2000 "+e);
            main.net_event_switch = false;
            if(mode != 501) {
                main.err_net_num = mode;
                main.err_popup_net = 1;
            }
        }finally{
            try{
                // This runs on every outcome once past the connectivity check, so each exchange
                // closes its socket and the next Connect opens a new one.
                main.net_event_switch = false;
                close();
            }catch(Exception e1){
                System.out.println("\ufffd\ufffd\u0169\ufffd\ufffd\u0169 \ufffd\ufffd\ufffd\ufffd 3000 "+e1);
                main.net_event_switch = false;
                if(mode != 501) {
                    main.err_net_num = mode;
                    main.err_popup_net = 1;
                }
            }
        }
    }

    /**
     * Big-endian decode of four bytes starting at index: for 00 00 01 02 the loop adds 1 << 8 and
     * 2, giving 258. Adding 256 to a negative byte turns its sign-extended value back into 0 to
     * 255, so FF contributes 255, not -1; FF FF FF FF still wraps to -1 in the int.
     */
    private int bytetoint(byte[] buffer, int index) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            int num = buffer[index + i];
            if(num < 0) num +=256;
            value += (num << shift);
        }
        return value;
    }

    /**
     * Big-endian 16-bit decode. Masking with 0xff stops sign extension, so 01 FF gives 511, and FF
     * FF gives -1 after the cast.
     */
    private short bytetoshort(byte[] buffer, int index) {
        return (short) ((buffer[index] & 0xff) << 8 | buffer[index + 1] & 0xff);
    }

    // Reads a count from the current packet and checks it against the given upper limit.
    private int readCount(int max) throws Exception {
        // A negative count is rejected as well, so callers can size arrays from the result
        // directly. The thrown IOException reaches the generic catch in run.
        int count = buf.readInt_m();
        if (count < 0 || count > max) {
            throw new IOException("count out of range : " + count);
        }
        return count;
    }

    // Reads one packet: a 4-byte big-endian length followed by that many bytes.
    public byte[] read() throws IOException {
        byte[] buffer = null;
        int length = 0;
        byte[] buf = new byte[4];
        try {
            // readFully blocks until all four length bytes arrive, or throws EOFException if the
            // stream ends first.
            dis.readFully(buf, 0, 4);

            length = bytetoint(buf, 0);
            if (length < 0)
                throw new IOException("invalid packet length : " + length);
            // The buffer grows with the bytes actually received, not with the announced length.
            byte[] data = new byte[Math.min(length, 8192)];
            int position = 0;
            while(length > position) {
                // When the array is full it doubles, capped at length: a 20000-byte packet grows
                // through 8192, 16384 and 20000, so memory follows the bytes actually received.
                if (position == data.length)
                    data = Arrays.copyOf(data, (int) Math.min(length, 2L * data.length));
                // read may return fewer bytes than requested, so the loop continues until position
                // reaches length; a return of -1 means the peer closed the stream early.
                int n = dis.read(data, position, data.length - position);
                if (n < 0)
                    throw new EOFException();
                position += n;
            }
            buffer = data;
            // packetLength is updated only after the whole body has arrived, so a failed read
            // keeps the previous value.
            packetLength = length;
        } catch (EOFException e) {
            // EOFException is rethrown unchanged, so run reports it through its own EOFException
            // catch.
            throw e;
        } catch (Exception e) {
            // For other errors, a null message becomes a fixed text so the comparisons below never
            // see null.
            String svctype = e.getMessage();
            if (svctype == null) svctype = "I/O Exception : read null";
            // When the message equals one of six fixed codes, 256 more bytes are read and turned
            // into text. The IOException built from that text is caught by the inner handler, so
            // for these codes the socket ends up closed and the original exception e still leaves
            // the method.
            if (svctype.compareTo("KCEN") == 0 || svctype.compareTo("UATO") == 0 || svctype.compareTo("UATT") == 0 || svctype.compareTo("UAFO") == 0 || svctype.compareTo("UAFT") == 0 || svctype.compareTo("UAFR") == 0) {
                byte[] msg = new byte[256];
                try {
                    dis.readFully(msg, 0, 256);
                    String sMsg = new String(msg);

                    close();
                    throw new IOException(sMsg);
                } catch (Exception ne) {
                    ne.printStackTrace();
                    close();
                }
            }
            throw e;
        }
        return buffer;
    }

    /**
     * Opens the socket and both streams only when not already connected. It returns true or
     * throws, never false, because any failure closes what was opened and rethrows as an
     * IOException with the original message.
     */
    boolean connect() throws IOException {
        if (!bConnect) {
            synchronized (netLock) {
                try {
                    // The host is taken from the system property oxygen.game_host, with a fixed
                    // default; the port is fixed.
                    socket = new Socket(System.getProperty("oxygen.game_host", "203.0.113.1"), 31007);
                    dos = new DataOutputStream(socket.getOutputStream());
                    dis = new DataInputStream(socket.getInputStream());
                    // bConnect is set last, so a failure while opening either stream leaves it
                    // false, and close releases the partly opened socket.
                    bConnect = true;
                }catch (IOException e) {
                    e.printStackTrace();
                    close();
                    throw new IOException(e.getMessage());
                }catch (Exception e) {
                    e.printStackTrace();
                    close();
                    throw new IOException(e.getMessage());
                }
            }
        }
        return bConnect;
    }

    /**
     * Closes the socket and then both streams, nulling each one, so a repeated call finds nothing
     * to close; exceptions from closing the streams are only printed.
     */
    void close() {
        try {
            // The streams are closed only while a socket exists; without one, only bConnect is
            // reset.
            if (socket != null) {
                socket.close();
                socket = null;

                if (dis != null) {
                    try {
                        dis.close();
                        dis = null;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (dos != null) {
                    try {
                        dos.close();
                        dos = null;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reset so that the next connect opens a fresh socket instead of reusing the closed
            // one.
            bConnect = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
