/*
 * Bukkit plugin entry point that keeps every rune in the static registeredRunes list, which the
 * move listener also reads. On enable it registers that listener, reads the list from runes.dat by
 * Java serialization (or creates the file holding an empty list), and starts a repeating task that
 * plays each rune's particles. On disable it writes the list back unless loading failed.
 */
package cyvoNix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import aldaZo.Rune;

import pellaTra.EffectListener;

public class Main extends JavaPlugin {

	// CONFIG ( saves runes.dat in the plugin's data folder )
	
	public static ArrayList<Rune> registeredRunes = new ArrayList<Rune>();
	/**
	 * Resolved against the data folder when the plugin object is built; the folder itself may not
	 * exist yet, so both load and save create it first.
	 */
	private final File configFile = new File(this.getDataFolder(), "runes.dat");
	private boolean loadFailed = false; // then runes.dat is kept, not overwritten on disable
	
	
	public void onEnable(){
		
		registerListeners();
		loadRunes();

		// Runs on the main thread, first after 20 ticks and then every 10, so about every half
		// second at 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				for(Rune rune : registeredRunes){
					rune.playParticleEffect();
				}
			}
		}, 20L, 10L);
		
	}
	
	public void onDisable(){
		
		saveRunes();
		
	}
	
	private void registerListeners(){
		
		Bukkit.getPluginManager().registerEvents(new EffectListener(), this);
		
	}
	
	@SuppressWarnings("unchecked")
	private void loadRunes(){
		
		try {
		
			if(configFile.exists() && configFile.isFile()){
				ObjectInputStream ois = new ObjectInputStream(new FileInputStream(configFile));
				Object o = ois.readObject();
				ois.close();
				
				registeredRunes = (ArrayList<Rune>) o;
			}else{
				
				if(!this.getDataFolder().exists() || !this.getDataFolder().isDirectory()){
					this.getDataFolder().mkdirs();
				}
				// Writes an empty list at once so the next load finds a readable file.
				configFile.createNewFile();
				ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(configFile));
				ArrayList<Rune> c = new ArrayList<Rune>();
				oos.writeObject(c);
				oos.close();
				
				registeredRunes = c;
				
			}
			
		} catch (IOException e) {
			
			e.printStackTrace();
			// Either failure leaves registeredRunes unchanged and stops saveRunes from writing.
			loadFailed = true;
			
		} catch (ClassNotFoundException e) {
			
			e.printStackTrace();
			loadFailed = true;
			
		}
		
		
	}
	
	private void saveRunes(){
		
		if(loadFailed){
			return;
		}
		
		if(configFile.exists() && configFile.isFile()){
			configFile.delete();
		}else{
			if(!this.getDataFolder().exists() || !this.getDataFolder().isDirectory()){
				this.getDataFolder().mkdirs();
			}
		}
		
		try {
			
			configFile.createNewFile();
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(configFile));
			oos.writeObject(registeredRunes);
			oos.close();
			
		} catch (IOException e) {
			
			e.printStackTrace();
			
		}
		
	}
	
	
	
}
