package aldaZo;

import java.io.Serializable;

import org.bukkit.Location;

import ralveFen.RuneEffect;

import cyvoNix.Main;

/**
 * Every constructed rune adds itself to Main.registeredRunes; deserialized instances skip the
 * constructor and stay unregistered until register() is called.
 */
public class Rune implements Serializable{
	private static final long serialVersionUID = 5644285162510225585L;
	
	/**
	 * Kept as SerializableLocation so the rune stays serializable; each getter builds a fresh
	 * Location.
	 */
	private SerializableLocation loc;
	private RuneShape shape;
	private ParticleEffect PEffect;
	private RuneEffect REffect;
	private boolean disappearsAfterUsage;
	
	/**
	 * @param loc Location of the rune
	 * @param shape The shape of the rune
	 * @param PEffect The ParticleEffect of the rune
	 * @param REffect The RuneEffect of the rune
	 * @param disappearsAfterUsage Should the rune disappear after usage or not
	 */
	public Rune(Location loc, RuneShape shape, ParticleEffect PEffect, RuneEffect REffect, boolean disappearsAfterUsage) {
		this.loc = new SerializableLocation(loc);
		this.shape = shape;
		this.PEffect = PEffect;
		this.REffect = REffect;
		this.disappearsAfterUsage = disappearsAfterUsage;
		
		register();
	}
	
	/**
	 * @return Returns the location block of this rune (without offsets)
	 */
	public Location getBlockLocation() {
		Location loc = this.loc.toLocation();
		// Block coordinates are whole numbers, so the fractional offsets, yaw and pitch are
		// dropped.
		return new Location(loc.getWorld(), loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}
	
	public Location getLocation() {
		return loc.toLocation();
	}
	
	/**
	 * @param loc Location of the rune
	 */
	public void setLocation(Location loc) {
		this.loc = new SerializableLocation(loc);
	}
	
	/**
	 * @return The shape of this rune
	 */
	public RuneShape getShape() {
		return shape;
	}
	
	/**
	 * @param shape The shape of this rune
	 */
	public void setShape(RuneShape shape) {
		this.shape = shape;
	}
	
	/**
	 * @return The ParticleEffect of this rune
	 */
	public ParticleEffect getParticleEffect() {
		return PEffect;
	}
	
	/**
	 * @param PEffect The ParticleEffect of this rune
	 */
	public void setParticleEffect(ParticleEffect PEffect) {
		this.PEffect = PEffect;
	}
	
	/**
	 * @return The RuneEffect of this rune
	 */
	public RuneEffect getRuneEffect() {
		return REffect;
	}
	
	/**
	 * @param REffect The RuneEffect of this rune
	 */
	public void setRuneEffect(RuneEffect REffect) {
		this.REffect = REffect;
	}
	
	/**
	 * @return Should the rune disappear after usage or not
	 */
	public boolean isDisappearingAfterUsage() {
		return disappearsAfterUsage;
	}
	
	/**
	 * @param disappearsAfterUsage Should the rune disappear after usage or not
	 */
	public void setDisappearingAfterUsage(boolean disappearsAfterUsage) {
		this.disappearsAfterUsage = disappearsAfterUsage;
	}
	
	public void register() {
		Main.registeredRunes.add(this);
	}
	
	public void remove() {
		// Rune does not override equals, so only this exact instance is removed.
		Main.registeredRunes.remove(this);
	}
	
	public void playParticleEffect() {
		shape.spawn(loc.toLocation(), PEffect, 0.3);
	}
	
	public void executeEffect() {
		// The effect runs before removal, so it still finds this rune registered.
		REffect.execute(this);
		
		if (disappearsAfterUsage) {
			this.remove();
		}
	}
}
