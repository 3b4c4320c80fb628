/*
 * Writes a fixed set of help texts into app-private internal storage, one file per topic, while a
 * splash layout is on screen, then moves on to the screen registered for the custom home action.
 * Each lowercase String field is a file name, and the uppercase field with the matching letters
 * holds that file's text. onCreate creates the "points" file only when it is missing, then
 * overwrites "check" and every topic file on each launch, so edited strings reach the device on
 * its next start. A background thread waits 3.5 seconds before starting the next activity and
 * finishing this one, and onPause also finishes it, so the splash does not stay behind the next
 * screen.
 */
package com.zenbelio.ncwolter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

public class splash extends Activity {
    /**
     * Both write blocks in onCreate use this field. After each block, the finally clause closes
     * whatever stream it last referenced: either the one that failed, or the last one, which is
     * already closed. Closing an already closed FileOutputStream has no effect.
     */
    FileOutputStream fos;
    /**
     * Holds the text set to "Checking Files", which stays for as long as this activity is visible.
     */
    TextView status;

    // Variables to save to internal storage
    String check = "check";
    String zero = "1";
    String mcss = "mcss";
    String zerozero = "0";
    String mims = "mims";
    String cihc = "cihc";
    String icdaf = "icdaf";
    String dafoa = "dafoa";
    String ccap = "ccap";
    String snw = "snw";
    String cif = "cif";
    String tsbhd = "tsbhd";
    String cfaf = "cfaf";
    String more = "more";
    String dnu = "dnu";
    String ram = "ram";
    String hd = "hd";
    String os = "os";
    String drivers = "drivers";
    String mb = "mb";
    String ssd = "ssd";
    String points = "points";
    String si = "si";
    String ip = "ip";
    String ps = "ps";

    /**
     * File names for the how-to topics. The try block in onCreate writes them after the first
     * group.
     */
    String dcu = "dcu";
    String dthd = "dthd";
    String cfd = "cfd";
    String uap = "uap";
    String byc = "byc";
    String gc = "gc";
    String mf = "mf";
    String ie = "ie";
    String s = "s";

    String sumc = "sumc";
    /**
     * Leading spaces and the runs of spaces inside these texts are written exactly as they are.
     * getBytes uses the platform default charset, which is UTF-8 on Android, so each curly
     * apostrophe takes three bytes in the file.
     */
    String MCSS = "       1.) Uninstall software that you no longer use by clicking on the start orb in the lower left hand corner, click control panel, and then click programs and features.  Scroll through the programs and look for any that you no longer use, once you find one, finally double click to uninstall. Do this for all programs you don’t use.          2.) A computer leaves little pieces of files behind which slows down a computer while also taking up extra space. To fix this do a Disk Defragment.  For instructions on how to defrag your commuter go to the How to Category of this app.        3.) Also Computers store random files that can be deleted to save space.  The computer will decide which one can be deleted and delete them for you by doing a Disk Cleanup.  For instructions on how to do a Disk Cleanup go to the How to Category of this app.";//mcss
    String MIMS = "       Sometimes the mouse doesn’t move or moves sporadically because the optical eye is blocked, the surface it is on, or moisture on your fingers.     1.) To remove any debris that is blocking the optical eye of your mouse first try blowing it out with your mouth. If that doesn’t work, try and take a Q-tip doused in rubbing alcohol and attempt to clean the surface of the optical eye.";//mims
    String CIHC = "       Selecting a different theme can cause the default icons to change.  So to fix it right click anywhere in the desktop that isn’t occupied by an icon, select Personalize and then click on Change Desktop Icons in the upper right hand corner of the window.  Then uncheck the box Allow themes to change desktop icons box on the bottom of the window.  Click OK to save changes.";//cihc
    String ICDAF = "       Sometimes a computer will not allow you to delete a file because another program is currently using the file.  To fix this check the files running in the taskbar (bottom portion of the screen showing running programs, to the right of the start orb).  Close any that could be using the file that you are trying to delete. If there aren’t any programs there that could be using the file click on the show hidden icons arrow which is the arrow pointing up on the right end of the taskbar to the left of the small icons displayed. Then, right click on the program you think is using the file and close it.";//icdaf
    String DAFOA = "       Everyone is human and makes mistakes to get your file back you can try open the recycle bin on your desktop, find the file that you deleted, right click the file, click restore.  Then the file should reappear in the same place it used to be.";//dafoa
    String CCAP = "       If a program freezes and will not shut down there are 2 ways to close it down.  1.) The easy way is to hold down the Alt key and press F4.    2.) If that doesn’t work press Ctrl, Delete (not to be confused with the backspace key), and the Alt key at the same time.  When a screen pops up select the last option, Start Task Manager.  After a small window appears right click on the program that is frozen and select End Task.  WARNING: if the program has unsaved data it will be deleted.";//ccap
    String SNW = "       If the sound isn’t working it could because mute is on, the volume is down, or the speakers/headphones could be unplugged.     1.) Go to the bottom right hand corner to the volume button and left click. Check to see if there is a speaker with a red circle that has a line going through it. If so, click it.       2.)  Your volume may be turned down. Grab the slider and turn it up, also check the volume on any external speakers, if you have some.      3.)  Check to see if your speakers are plugged in correctly in the back of the computer. If there still isn’t any sound, check the volume mixer by right clicking the volume button and clicking volume mixer. Make sure all sliders are turned all the way up.";//snw
    String CIF = "       If your computer is frozen push Ctrl, Alt and delete at the same time, then in the lower right hand corner hit the arrow and click restart.";//cif
    String TSBHD = "       If the start button has disappeared push the Windows key on the keyboard (the one that looks like the flag).";//tsbhd
    String CFAF = "       If you can’t find a file it may have been moved or shortcut was deleted.  To search the whole computer Click the start orb in the lower left hand corner. Then start typing in the program name in the search box on the bottom of the start menu.  When you see it show up in the results area right click and hover over the send to option, finally click desktop.  The file or short cut will then be added to the desktop.  You can move it from there it anywhere you want.";//cfaf
    String MORE = "       There will be weekly updates to this app which will continually add problems and solutions so stay tuned!"; //more

    /**
     * Only the write sequence in onCreate pairs each text with its file name; the trailing comment
     * does not. A new topic therefore needs a name field, a text field and its own open, write and
     * close step there.
     */
    String DNU = "Do Necessary Updates- Click the start orb in the lower left hand corner and click all programs. Next, click Windows Update. On the left click on change settings. Here you can select the options you want. It is recommended to choose install updates automatically. This way, important updates that help your computer reliability and security are automatically installed.";//dnu
    String DCU = "Disk Cleanup- Run Disk Cleanup by clicking on the start orb in the lower left hand corner.  Click in the search programs and files box, and search Disk cleanup.  In the list of results, click Disk Cleanup. Your hard drive will then be scanned to determine how much space can be freed. After that is done and the disk cleanup box comes up, scroll through the list of files and make sure that Downloaded Program Files, Temporary Internet Files, Recycle Bin, and Thumbnails are all checked. Then click OK and confirm the action by clicking Delete Files.";//dcu
    String DTHD = "Defragment The Hard Drive-  Run Disk Defragmenter by clicking on the start orb in the lower left hand corner.  Click in the search programs and files box and search Disk Defragmenter.  In the list of results click Disk Defragmenter. Under current status, click on OS (C:), and finally click Defragment Disk.";//dthd
    String CFD = "Check for drivers- If you have hardware that isn’t working properly you may need to update the drivers for it.   To check if you have all the right drivers click on the start orb.  Then right click on computer on the start menu, and click on Manage.  After a window pops up, on the left side click Device Manager.  If any yellow question marks appear on the screen you don’t have the right drivers. To get them click on the start orb in the lower left hand corner and click on all programs. Then, go to windows update. On the left side click check for updates. If any updates are available click on view available updates. All of the updates that are currently available will be listed, then you just select which updates you wish to install and click install.  If this doesn’t fix the problem send me the situation through the app under the Submit a Problem part.";//cfd
    String UAP = "Uninstall a Program- Uninstall software that you no longer use by clicking on the start orb in the lower left hand corner.  Click control panel, and then click programs and features. Scroll through the programs and look for the one(s) you no longer want.  Once you find one, left click it once and then right click, finally click uninstall once you have selected all the programs you wish to uninstall.";//uap
    String BYC = "Backup Your Computer- First to back up files you need something to back them up on. Depending on how many files you want to back up, you could use a cd/dvd, flash drive, or an external hard drive. After you have something to back your files up onto, plug it into the computer. Next, click on the start orb in the lower left hand corner of the screen and go the the control panel.  In the control panel open backup and restore. On the right it should say set up backup, click on that. Follow the steps to setup a backup. If you want to do a full backup of your drive, go into the backup and restore menu. Once there, click create new and then full backup.  It automatically creates a system image that I talked about in the Basic Computer Info section.";//byc
    String GC = "Browser Options- Google Chrome: To set your homepage, open Google Chrome and sign in to your Google account. Next, open up the menu by clicking the icon with the three horizontal lines in the upper right hand corner. Click on settings. Under startup, click the dot corresponding to open a specific page or set of pages and then click set pages. Type in the website URL that you want to open when you open Google Chrome. Once you are done, click ok and exit out of the window. The next time you open the browser it will automatically open to that webpage. To make Chrome your default browser open the settings menu as previously discussed. Scroll to the bottom of the page and under default browser click make default browser.";//GC
    String MF = "Browser Options- Mozilla Firefox: To set your homepage, open Firefox. In the upper left hand corner click the drop down menu that says Firefox. Hover over options until the menu comes out and then click on options. In the general tab by Homepage, type in the URL that you want to be your homepage. Finally, click ok and the next time you open your browser it will automatically open to that webpage. To set Firefox as the default browser, go to the options menu previously talked about. Go to the advanced settings tab. Under system defaults, click make Firefox the default browser.";//mf
    String IE = "Browser Options- Internet Explorer: To set your homepage, open Internet Explorer. In the upper right hand corner click the gear. Then, click internet options. Under the general tab, enter the URL next to homepage and click ok. The next time you open the browser it will automatically open to that webpage. To set Internet Explorer as the default browser, go to internet options as previously talked about. Select the programs tab. Under default browser, click make default.";//ie
    String S = "Browser Options- Safari: To set your homepage, open Safari. In the upper right hand corner click on the gear. Next, click on preferences. In the general tab, type in the URL of the website that you want to be the homepage in the box next to homepage. Finally, click ok. The next time you open Safari it will automatically go to that webpage. To make Safari your default browser, get to the general tab in preferences as previously discussed. Next to default web browser, select Safari in the list of currently installed web browsers.";//s



    /**
     * Repeats the MCSS steps behind a title prefix. The two are stored as separate files, so
     * changing one text leaves the other unchanged.
     */
    String SUMC = "Speed Up My Computer- 1.) Uninstall software that you no longer use by clicking on the start orb in the lower left hand corner, click control panel, and then click programs and features.  Scroll through the programs and look for any that you no longer use, once you find one, finally double click to uninstall. Do this for all programs you don’t use.          2.) A computer leaves little pieces of files behind which slows down a computer while also taking up extra space. To fix this do a Disk Defragment.  For instructions on how to defrag your commuter go to the How to Category of this app.        3.) Also Computers store random files that can be deleted to save space.  The computer will decide which one can be deleted and delete them for you by doing a Disk Cleanup.  For instructions on how to do a Disk Cleanup go to the How to Category of this app.";//sumc (Speed Up My Computer)

    String RAM = "What is RAM? - RAM stands for Random Access Memory.  RAM is used to run software and store random files on your computer, because it is accessed faster than your hard drive. The more ram you have, more programs and bigger programs can be run smoothly.  As soon as you turn off your computer, the RAM is deleted and starts over fresh the next time you turn it on.";//ram
    String HD = "What is a Hard Drive? - A hard drive, or hard disk drive/HDD, is used to store all of the files on your computer.  A Hard Drive has small disks in it which spin fast, like a cd in a cd player.";//hd
    String OS = "What is an Operating System (OS)? - The operating system, or OS, is what you see when you turn on your computer.  Examples of OS’s are Windows 7, Mac, Ubuntu, Android, or iOS.  The operating system is what runs your computer and allows you to run other programs.";//os
    String DRIVERS = "What are Drivers? - A driver is the instructions or software that tells your computer how to use hardware and software that is in your computer.  If you do not have the correct or updated drivers, your computer will run slower than usual and will sometimes not function right.  See the How To section of this app to get instructions on how to check and find the correct divers you need.";//drivers
    String MB = "What is a Mother Board? -  A motherboard is the main hub for the computer’s necessary parts. The CPU, RAM, disk drives, power supply, and video cards are all connected to the motherboard.";//mb
    String SSD = "What is a Solid State Drive? - A solid state drive, or SSD, is a type of storage that doesn’t use moving parts, contrary to the HDD. This results in almost silent operation and is less susceptible to damage as well as being faster than HDD. An SSD is commonly used in flash drives but are available in higher capacities to use them as a main drive in your computer. The downside to an SSD is they are more expensive compared to a similar storage capacity HDD.";//ssd
    String SI = "What is a System Image? - A system image is a file backup that is an exact replica of your hard drive. It can be used to restore the contents of your computer if your current drive fails.  Even your setting like volume and WiFi Networks will be restored.  With a system image, you cannot choose individual items to restore.  All of the contents of your drive are restored.  To see how to create a system image please see the How To section of this app.";//si
    /**
     * The pieces are joined into one String, so the ip file holds a single text that keeps the
     * runs of spaces between the three port descriptions.
     */
    String IP = "What are Some Important Ports to Know? " +
            "   Sata Port - A sata port is used to attach a HDD, SSD, CD-drive, or DVD-drive to your computer’s motherboard. " +
            "        eSata Port - An eSata port is an external Sata port.  It is used to attach an external HDD, SSD, CD-drive, or DVD-drive to your computer.       " +
            "USB Port - USB stands for Universal Serial Bus. It is used to attach other external devices to your computer. USB allows data transfer between the device and your computer. It also allows your device to be charged while connected to your computer.";//ip


    String PS = "What is a Power Supply? - The power supply, or PSU, converts the electricity from AC, alternating current, to DC, direct current. Direct current electricity is the type of electricity that your computer’s parts need to function.";//ps

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the view lookups that follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashs);
        status = findViewById(R.id.status);
        // The writes below run on the main thread inside onCreate, so the window is first drawn
        // only after they finish. This text is what shows during the 3.5 s wait that follows.
        status.setText("Checking Files");
        getBaseContext().getFileStreamPath(check);
        // This local "0" shadows the field zero, which holds "1". Every write in this method
        // therefore uses "0", both as the starting points value and as the content of check.
        String zero = "0";
        // Points is created only when it is absent, so a count saved by an earlier run survives
        // relaunches. On first install it starts at "0", while check and the topic files below are
        // rewritten on every launch.
        if(!getBaseContext().getFileStreamPath(points).exists()) {
            try {
                // MODE_PRIVATE creates the file in the app's files directory and makes it readable
                // only by this app. It replaces any existing content rather than appending to it.
                fos = openFileOutput(points, MODE_PRIVATE);
                fos.write(zero.getBytes());
                // The stream is closed here on success. The finally block closes it again, which
                // has no effect on a closed stream, and that second close also covers the case
                // where write threw after the open succeeded.
                fos.close();
            } catch (IOException e) {
                // The failure is only logged. The splash carries on, and the points file stays
                // absent until a later launch manages to create it.
                e.printStackTrace();
            } finally {
                try {
                    // If openFileOutput threw on this first use, fos is still null, and this check
                    // stops close from being called on it.
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // All the writes share one try block. The first IOException skips every file after it; the
        // finally block closes the stream that failed.
        try {
            // check is written first, so it exists with "0" even when a later topic write fails.
            // Its presence does not show that the topic files are complete.
            fos = openFileOutput(check, MODE_PRIVATE);
            fos.write(zero.getBytes());
            fos.close();
            // Each step opens the file in MODE_PRIVATE, which truncates it, so a shorter new text
            // leaves no tail of the old one. The close before the next open releases the previous
            // file, because fos is reassigned.
            fos = openFileOutput(mcss, MODE_PRIVATE);
            fos.write(MCSS.getBytes());
            fos.close();
            fos = openFileOutput(mims, MODE_PRIVATE);
            fos.write(MIMS.getBytes());
            fos.close();
            fos = openFileOutput(cihc, MODE_PRIVATE);
            fos.write(CIHC.getBytes());
            fos.close();
            fos = openFileOutput(icdaf, MODE_PRIVATE);
            fos.write(ICDAF.getBytes());
            fos.close();
            fos = openFileOutput(dafoa, MODE_PRIVATE);
            fos.write(DAFOA.getBytes());
            fos.close();
            fos = openFileOutput(ccap, MODE_PRIVATE);
            fos.write(CCAP.getBytes());
            fos.close();
            fos = openFileOutput(snw, MODE_PRIVATE);
            fos.write(SNW.getBytes());
            fos.close();
            fos = openFileOutput(cif, MODE_PRIVATE);
            fos.write(CIF.getBytes());
            fos.close();
            fos = openFileOutput(tsbhd, MODE_PRIVATE);
            fos.write(TSBHD.getBytes());
            fos.close();
            fos = openFileOutput(cfaf, MODE_PRIVATE);
            fos.write(CFAF.getBytes());
            fos.close();
            fos = openFileOutput(more, MODE_PRIVATE);
            fos.write(MORE.getBytes());
            fos.close();
            fos = openFileOutput(dnu, MODE_PRIVATE);
            fos.write(DNU.getBytes());
            fos.close();
            fos = openFileOutput(dcu, MODE_PRIVATE);
            fos.write(DCU.getBytes());
            fos.close();
            fos = openFileOutput(dthd, MODE_PRIVATE);
            fos.write(DTHD.getBytes());
            fos.close();
            fos = openFileOutput(cfd, MODE_PRIVATE);
            fos.write(CFD.getBytes());
            fos.close();
            fos = openFileOutput(uap, MODE_PRIVATE);
            fos.write(UAP.getBytes());
            fos.close();
            fos = openFileOutput(byc, MODE_PRIVATE);
            fos.write(BYC.getBytes());
            fos.close();
            fos = openFileOutput(gc, MODE_PRIVATE);
            fos.write(GC.getBytes());
            fos.close();
            fos = openFileOutput(mf, MODE_PRIVATE);
            fos.write(MF.getBytes());
            fos.close();
            fos = openFileOutput(ie, MODE_PRIVATE);
            fos.write(IE.getBytes());
            fos.close();
            fos = openFileOutput(s, MODE_PRIVATE);
            fos.write(S.getBytes());
            fos.close();
            fos = openFileOutput(sumc, MODE_PRIVATE);
            fos.write(SUMC.getBytes());
            fos.close();
            fos = openFileOutput(ram, MODE_PRIVATE);
            fos.write(RAM.getBytes());
            fos.close();
            fos = openFileOutput(hd, MODE_PRIVATE);
            fos.write(HD.getBytes());
            fos.close();
            fos = openFileOutput(os, MODE_PRIVATE);
            fos.write(OS.getBytes());
            fos.close();
            fos = openFileOutput(drivers, MODE_PRIVATE);
            fos.write(DRIVERS.getBytes());
            fos.close();
            // ps is written before mb, unlike the field order. Each file is independent, so the
            // order matters only for which files get skipped when an earlier write fails.
            fos = openFileOutput(ps, MODE_PRIVATE);
            fos.write(PS.getBytes());
            fos.close();
            fos = openFileOutput(mb, MODE_PRIVATE);
            fos.write(MB.getBytes());
            fos.close();
            fos = openFileOutput(ssd, MODE_PRIVATE);
            fos.write(SSD.getBytes());
            fos.close();
            fos = openFileOutput(si, MODE_PRIVATE);
            fos.write(SI.getBytes());
            fos.close();
            fos = openFileOutput(ip, MODE_PRIVATE);
            fos.write(IP.getBytes());
            fos.close();

        } catch (IOException e) {
            // The error is only logged. The method still reaches the timer below, so the app moves
            // on even when some topic files were not written.
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // The wait runs on a separate thread so that onCreate can return and the layout can be
        // drawn. Sleeping on the main thread would freeze the screen for the whole wait.
        Thread timer = new Thread() {
            public void run() {
                try {
                    // The 3500 ms count starts when onCreate starts the thread, which is after all
                    // file writes finish. The total splash time is therefore the write time plus
                    // 3.5 s.
                    sleep(3500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // This implicit intent is resolved by its action string, so it starts
                    // whichever activity declares this action in an intent filter.
                    startActivity(new Intent("android.intent.action.homecodes"));
                    // finish removes the splash, so pressing Back on the next screen does not
                    // return here.
                    finish();
                }
            }
        };
        timer.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
