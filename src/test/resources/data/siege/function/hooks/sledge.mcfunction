say sledge
