package ads.bridge;

import collection.LookupMap;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;

import pool.ObjectPool;

public final class DependencyGraph {
   public final Object pool;
   public final Object graph;
   public final ArrayList sorted;
   public final Object visited;

   public DependencyGraph(AdSessionManager visited, JSONArray pool, ArrayList sorted, CacheStore graph) {
      this.visited = visited;
      this.pool = pool;
      this.sorted = sorted;
      this.graph = graph;
   }

   // Depth-first visit that appends each node after its dependencies.
   public void visit(Object node, ArrayList result, HashSet marked) {
      if (!result.contains(node)) {
         if (marked.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
         } else {
            marked.add(node);
            ArrayList edges = (ArrayList)((LookupMap)this.graph).get(node);
            if (edges != null) {
               int index = 0;

               for (int size = edges.size(); index < size; ++index) {
                  this.visit(edges.get(index), result, marked);
               }
            }

            marked.remove(node);
            result.add(node);
         }
      }
   }

   public DependencyGraph() {
      this.pool = new ObjectPool<>(10);
      this.graph = new LookupMap<>();
      this.sorted = new ArrayList<>();
      this.visited = new HashSet<>();
   }
}
