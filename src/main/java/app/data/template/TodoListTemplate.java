/*
 * Pairs a name with an int thumbnail value. It has no constructor, getters or Gson annotations, so
 * the fields start as null and 0 and are read only by equals, hashCode and toString.
 */
package app.data.template;

import k.t.c.j_2;

public final class TodoListTemplate {
    private String name;
    private int thumbnail;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TodoListTemplate)) {
            return false;
        }
        TodoListTemplate todoListTemplate = (TodoListTemplate) object;
        return j_2.a(this.name, todoListTemplate.name) && this.thumbnail == todoListTemplate.thumbnail;
    }

    public final int hashCode() {
        // Needs a non-null name. With name "a" (97) and thumbnail 5, this gives 97 * 31 + 5 =
        // 3012.
        return this.thumbnail + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TodoListTemplate(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(this.thumbnail);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
