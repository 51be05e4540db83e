/*
 * Enables the plugin by attaching one executor object to each command label declared in
 * plugin.yml. onEnable calls forty-three helper methods in a fixed order; each builds a new
 * executor and hands it with its label to setExecutor, which looks the command up through the
 * static Bukkit accessor and attaches it. After all bindings, the plugin registers itself as a
 * listener, and the afk helper also registers its executor, so one object answers both the afk
 * command and player events. Executors are built once per enable and reused for every later use of
 * their label.
 */
package com.weldedex.plugin;

import com.weldedex.plugin.command.AFK;
import com.weldedex.plugin.command.Ban;
import com.weldedex.plugin.command.Banall;
import com.weldedex.plugin.command.Burn;
import com.weldedex.plugin.command.Ci;
import com.weldedex.plugin.command.ClearChat;
import com.weldedex.plugin.command.Donate;
import com.weldedex.plugin.command.Enchantment;
import com.weldedex.plugin.command.Enderchest;
import com.weldedex.plugin.command.Enderclear;
import com.weldedex.plugin.command.Ext;
import com.weldedex.plugin.command.Feed;
import com.weldedex.plugin.command.Fire;
import com.weldedex.plugin.command.Fly;
import com.weldedex.plugin.command.Gamemode;
import com.weldedex.plugin.command.God;
import com.weldedex.plugin.command.Gohax;
import com.weldedex.plugin.command.Heal;
import com.weldedex.plugin.command.Infinite;
import com.weldedex.plugin.command.Invsee;
import com.weldedex.plugin.command.Kick;
import com.weldedex.plugin.command.Kickall;
import com.weldedex.plugin.command.Kill;
import com.weldedex.plugin.command.Killall;
import com.weldedex.plugin.command.More;
import com.weldedex.plugin.command.Motd;
import com.weldedex.plugin.command.Nick;
import com.weldedex.plugin.command.PersonalChatClear;
import com.weldedex.plugin.command.Ping;
import com.weldedex.plugin.command.Pos;
import com.weldedex.plugin.command.Repairall;
import com.weldedex.plugin.command.Setspawn;
import com.weldedex.plugin.command.Spawn;
import com.weldedex.plugin.command.Starve;
import com.weldedex.plugin.command.Storm;
import com.weldedex.plugin.command.Suicide;
import com.weldedex.plugin.command.Sun;
import com.weldedex.plugin.command.Thunder;
import com.weldedex.plugin.command.Tp;
import com.weldedex.plugin.command.Tphereall;
import com.weldedex.plugin.command.Vote;
import com.weldedex.plugin.command.Workbench;
import com.weldedex.plugin.command.World;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. Every command this plugin handles gets its executor bound here, one helper
 * method per command.
 */
public class iCommandB extends JavaPlugin implements Listener {

    /**
     * Binds all command executors in sequence. If any binding throws, onEnable stops there and
     * every later command and the event registration are skipped.
     */
    public void onEnable(){
       // Any helper can be called again after enabling; setExecutor then replaces that label's
       // executor with a new object, and state held by the old one is dropped.
       commandhandler();
       commandhandler1();
       commandhandler2();
       commandhandler3();
       commandhandler4();
       commandhandler5();
       commandhandler6();
       commandhandler7();
       commandhandler8();
       commandhandler9();
       commandhandler10();
       commandhandler11();
       commandhandler12();
       commandhandler13();
       commandhandler14();
       commandhandler15();
       commandhandler16();
       commandhandler17();
       commandhandler18();
       commandhandler19();
       commandhandler20();
       commandhandler21();
       commandhandler22();
       commandhandler23();
       commandhandler24();
       commandhandler25();
       commandhandler26();
       commandhandler27();
       commandhandler28();
       commandhandler29();
       commandhandler30();
       commandhandler31();
       commandhandler32();
       commandhandler33();
       commandhandler34();
       commandhandler35();
       commandhandler36();
       commandhandler37();
       commandhandler38();
       commandhandler39();
       commandhandler40();
       commandhandler41();
       // This is the last binding; adding a command means declaring it in plugin.yml, writing a
       // helper that binds it, and calling that helper here.
       commandhandler42();
       // Logged only after all bindings succeed, so its absence in the log points to a failed
       // registration above.
       getLogger().log(Level.INFO, "Beta Version!");
       // Registers this class as a listener for itself; only handlers declared on this class
       // receive events.
       getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * Each label gets one executor object shared by every sender of that command, so any fields an
     * executor keeps are shared across all its uses.
     */
    public void commandhandler(){
        setExecutor("heal", new Heal());
    }

    public void commandhandler1(){
        setExecutor("ban", new Ban());
    }

    public void commandhandler2(){
        setExecutor("kick", new Kick());
    }

    public void commandhandler3(){
        setExecutor("ci", new Ci());
    }

    public void commandhandler4(){
        setExecutor("invsee", new Invsee());
    }

    public void commandhandler5(){
        setExecutor("gamemode", new Gamemode());
    }
    public void commandhandler6(){
        setExecutor("gohax", new Gohax());
    }

    public void commandhandler7(){
        // Vote never casts the sender, so this label also works from the console.
        setExecutor("vote", new Vote());
    }

    public void commandhandler8(){
        setExecutor("donate", new Donate());
    }

    public void commandhandler9(){
        setExecutor("fly", new Fly());
    }

    public void commandhandler10(){
        setExecutor("feed", new Feed());
    }

    public void commandhandler11(){
        setExecutor("enderclear", new Enderclear());
    }

    public void commandhandler12(){
        setExecutor("enderchest", new Enderchest());
    }

    public void commandhandler13(){
        // Workbench casts the sender to Player, so this label needs an in-game sender; tphereall
        // and world have the same requirement.
        setExecutor("workbench", new Workbench());
    }

    public void commandhandler14(){
        setExecutor("kill", new Kill());
    }

    public void commandhandler15(){
        setExecutor("suicide", new Suicide());
    }

    public void commandhandler16(){
        setExecutor("motd", new Motd());
    }

    public void commandhandler17(){
        setExecutor("pos", new Pos());
    }

    public void commandhandler18(){
        setExecutor("storm", new Storm());
    }

    public void commandhandler19(){
        setExecutor("sun", new Sun());
    }

    public void commandhandler20(){
        setExecutor("fire", new Fire());
    }

    public void commandhandler21(){
        setExecutor("burn", new Burn());
    }

    public void commandhandler22(){
        setExecutor("ext", new Ext());
    }

    public void commandhandler23(){
        setExecutor("enchantment", new Enchantment());
    }

    public void commandhandler24(){
        setExecutor("kickall", new Kickall());
    }

    public void commandhandler25(){
        setExecutor("killall", new Killall());
    }

    public void commandhandler26(){
        setExecutor("banall", new Banall());
    }

    public void commandhandler27(){
        setExecutor("tphereall", new Tphereall());
    }
    
    public void commandhandler28(){
        // The name is passed as written, so it must match the command's entry in plugin.yml.
        setExecutor( "ClearChat", new ClearChat());
    }
    
    public void commandhandler29(){
        // The local variable lets one AFK object serve as both executor and listener, so state set
        // through /afk is visible to its event handlers, which is how moving can clear it.
        AFK afk = new AFK();
        setExecutor("afk", afk);
        // This runs after setExecutor, so if the afk label is missing from plugin.yml the
        // exception stops here and the listener is never registered. The plugin is passed as the
        // owner, so these handlers are tied to its lifecycle.
        getServer().getPluginManager().registerEvents(afk, this);
    }
    
    public void commandhandler30(){
        setExecutor("repairall", new Repairall());
    }
    
    public void commandhandler31(){
        setExecutor("starve", new Starve());
    }
    
    public void commandhandler32(){
        // World here is this plugin's command class; inside it the Bukkit world type is written as
        // org.bukkit.World to avoid the name clash.
        setExecutor("world", new World());
    }
    
    public void commandhandler33(){
        setExecutor("more", new More());
    }
    
    public void commandhandler34(){
        setExecutor("infinite", new Infinite());
    }
    
    public void commandhandler35(){
        setExecutor("thunder", new Thunder());
    }
    
    public void commandhandler36(){
        setExecutor("god",new God());
    }
    
    public void commandhandler37(){
        setExecutor("ping", new Ping());
    }
    
    public void commandhandler38(){
        setExecutor("personalchatclear", new PersonalChatClear());
    }
    
    public void commandhandler39(){
        // Tp finds both players through Bukkit.getPlayer, so only players who are online can be
        // moved or used as targets.
        setExecutor("tp", new Tp());
    }
    
    public void commandhandler40(){
        // Receives the plugin instance, unlike most executors, so it can reach plugin-level
        // services.
        setExecutor("setspawn", new Setspawn(this));
    }
    
    public void commandhandler41(){
        // Also receives the plugin instance, like Setspawn.
        setExecutor("spawn", new Spawn(this));
    }

    public void commandhandler42(){
        setExecutor("nick", new Nick());
    }

    /**
     * Binds one executor to a command. getPluginCommand returns null for a name missing from
     * plugin.yml, and the call on it then throws a NullPointerException that aborts enabling.
     */
    public void setExecutor(String command, CommandExecutor ce){
        // Because the lookup goes through Bukkit and not through this plugin's own getCommand, a
        // label that another plugin owns would have its executor replaced by this one.
        Bukkit.getPluginCommand(command).setExecutor(ce);
    }
}
