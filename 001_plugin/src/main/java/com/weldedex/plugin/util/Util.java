package com.weldedex.plugin.util;

import com.weldedex.plugin.Mc1v1;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Util implements Listener{
    static Util instance;

    /**
     * Returns null until instance is assigned.
     */
    public static Util getInstance() {
        return instance;
    }

    Mc1v1 plugin;
    public Util(Mc1v1 instance){
        this.plugin = instance;
    }
    /**
     * Leaves plugin null; code reading it must allow for that.
     */
    public Util(){
    }

    public void set1v1(Player player){
    }
    public void teleport1v1(Player player){
    }
}
