/*
 * Describes a function reference by bound value, owner class, name, signature, arity and flags,
 * and uses all of them in equals and hashCode, so two references match only when every field
 * matches.
 */
package unnamed;

import java.io.Serializable;

public class FunctionRef implements ArityFunction, Serializable {
    public final Object value;
    public final Class type;
    public final String name;
    public final String signature;
    public final boolean unbound;
    public final byte arity;
    public final int flags;

    public FunctionRef(int i, Object obj, Class owner, String name, String signature, int i2) {
        this.value = obj;
        this.type = owner;
        this.name = name;
        this.signature = signature;
        this.unbound = false;
        this.arity = (byte) i;
        // Stores i2 shifted right by one, which drops its lowest bit: 5 becomes 2.
        this.flags = i2 >> 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FunctionRef) {
            FunctionRef functionRef = (FunctionRef) obj;
            if (this.unbound == functionRef.unbound && this.arity == functionRef.arity && this.flags == functionRef.flags && Checks.equal(this.value, functionRef.value) && this.type.equals(functionRef.type) && this.name.equals(functionRef.name) && this.signature.equals(functionRef.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final int hashCode() {
        Object obj = this.value;
        // Starts from the value's hash (0 for null) times 31 plus the owner hash, mixes in name
        // and then signature through mixHash, adds 1237 for the always-false unbound, and then
        // folds in arity and flags with a multiply by 31 before each.
        return this.flags + ((this.arity + ((LocaleCode.mixHash(LocaleCode.mixHash((this.type.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31)) * 31, this.name, 31), this.signature, 31) + (this.unbound ? 1231 : 1237)) * 31)) * 31);
    }

    public final String toString() {
        ClassReferences.factory.getClass();
        return ReferenceRenderer.render(this);
    }
}
