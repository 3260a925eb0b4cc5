/*
 * Value object describing a device's hardware and state, with equality, hashing and a Device{...}
 * text form over all nine fields.
 */
package unnamed;

/** Represents system information surrounding the device. */
public final class DeviceInfo extends BaseInfo {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(
        int arch,
        String model,
        int cores,
        long ram,
        long diskSpace,
        boolean simulator,
        int state,
        String manufacturer,
        String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseInfo) {
            // Every field takes part in the comparison; model, manufacturer and modelClass must be
            // non-null, since both equals and hashCode call methods on them.
            DeviceInfo d = (DeviceInfo) o;
            return this.arch == d.arch
                    && this.model.equals(d.model)
                    && this.cores == d.cores
                    && this.ram == d.ram
                    && this.diskSpace == d.diskSpace
                    && this.simulator == d.simulator
                    && this.state == d.state
                    && this.manufacturer.equals(d.manufacturer)
                    && this.modelClass.equals(d.modelClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, so field order changes the
        // result; the boolean maps to 1231 or 1237 as in Boolean.hashCode.
        int h = 1;
        h *= 1000003;
        h ^= arch;
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= cores;
        h *= 1000003;
        // A long is folded to an int by XORing its high and low halves, as Long.hashCode does; for
        // example ram 0x100000002 gives 0x100000003, which casts to the int 3.
        h ^= (int) (ram >>> 32 ^ ram);
        h *= 1000003;
        h ^= (int) (diskSpace >>> 32 ^ diskSpace);
        h *= 1000003;
        h ^= simulator ? 1231 : 1237;
        h *= 1000003;
        h ^= state;
        h *= 1000003;
        h ^= manufacturer.hashCode();
        h *= 1000003;
        h ^= modelClass.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The label is Device, not the class name, and fields appear in declaration order.
        return "Device{"
                + "arch="
                + arch
                + ", model="
                + model
                + ", cores="
                + cores
                + ", ram="
                + ram
                + ", diskSpace="
                + diskSpace
                + ", simulator="
                + simulator
                + ", state="
                + state
                + ", manufacturer="
                + manufacturer
                + ", modelClass="
                + modelClass
                + "}";
    }
}
